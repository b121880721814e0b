package com.seltano.fixifon.launcher2;

/**
 * A per-thread value that the garbage collector may take back; subclasses make a thread's first
 * value.
 */
abstract class SoftReferenceThreadLocal<T> {
    protected abstract T initialValue();
}
