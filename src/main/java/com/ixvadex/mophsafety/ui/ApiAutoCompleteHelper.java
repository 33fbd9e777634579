/*
 * Fills an autocomplete text field with suggestions that a subclass loads through
 * getApiObservable. init turns text changes into queries and adds only unseen items to results,
 * which also back the adapter installed on the field. The constructor calls reset before init can
 * run, because the subscriber uses both results and adapter; a later reset swaps in empty ones.
 * Disposing the returned Disposable stops the stream.
 */
package com.ixvadex.mophsafety.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Detects user typing Using RxJava.
 * After each some time then calls the API asynchronously.
 * Finally, adds the new results to the list adapter
 */
public abstract class ApiAutoCompleteHelper<T> {
    private ApiAutocompleteTextView editText;

    private ArrayList<T> results;
    private ArrayAdapter<T> adapter;

    private Context context;

    public ApiAutoCompleteHelper(Context context, ApiAutocompleteTextView editText) {
        this.context = context;
        this.editText = editText;
        reset();
    }

    /**
     * Debounce waits for a 500 ms pause in typing, and the filter drops inputs of zero or one
     * character. distinct skips any query already sent since init, so retyping "ab" later sends no
     * new request. switchMap drops an older query's response once a newer query starts.
     */
    public Disposable init() {
        return RxTextView
                .textChanges(editText)
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(inputText -> inputText.length() > 1)
                .map(CharSequence::toString)
                .distinct()
                .observeOn(Schedulers.newThread())
                .switchMap(this::getApiObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ts -> {
                            // Items already in results, compared with equals, are skipped; update
                            // records whether any new item arrived, so the view is refreshed once
                            // per response rather than once per item.
                            boolean update = false;
                            for (T t : ts) {
                                if (!results.contains(t)) {
                                    results.add(t);
                                    adapter.add(t);
                                    update = true;
                                }
                            }
                            if (update) {
                                adapter.notifyDataSetChanged();
                                editText.performFiltering();
                            }

                        },
                        this::onError);
    }

    public void reset() {
        this.results = new ArrayList<>();
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, results);
        editText.setAdapter(adapter);
    }

    public void onError(Throwable e) {
        // do nothing
    }

    public ArrayAdapter<T> getAdapter() {
        return adapter;
    }

    public ArrayList<T> getResults() {
        return results;
    }

    public abstract Observable<List<T>> getApiObservable(String query);
}
