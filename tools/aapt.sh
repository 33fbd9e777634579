#!/usr/bin/env bash
# Build step (run by Maven's antrun in generate-sources): unpacks the AARs that Maven copied to
# target/aar, makes R with Debian's aapt from the app's res/ and each AAR's res/, writes BuildConfig,
# and puts each AAR's classes on the class path (target/classes).
set -euo pipefail
target=$1
gen=$target/generated-sources/r
mkdir -p "$target/aar-x" "$gen/com/ixvadex/mophsafety" "$target/classes"
res=() pkgs=()
for a in "$target"/aar/*.aar; do
  d=$target/aar-x/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      rm -rf "$target/jar-x" && mkdir -p "$target/jar-x"
      (cd "$target/jar-x" && jar xf "$j" && rm -rf META-INF && cp -r . "$target/classes/")
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$gen" -F "$target/app.ap_"
cat > "$gen/com/ixvadex/mophsafety/BuildConfig.java" <<'J'
package com.ixvadex.mophsafety;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
J
