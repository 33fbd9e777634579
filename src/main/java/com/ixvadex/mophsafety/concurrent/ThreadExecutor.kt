/*
 * Marks the Executor that background work is handed to, so it can be injected.
 */
package com.ixvadex.mophsafety.concurrent

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
