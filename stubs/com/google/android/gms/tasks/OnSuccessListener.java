package com.google.android.gms.tasks;

/** Stand-in for Google's task OnSuccessListener. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
