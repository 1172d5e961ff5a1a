/*
 * Stand-in for the Play Core task: a result or a failure
 * that arrives once; listeners run on the main thread once it has arrived.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Task {

    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    public interface OnSuccessListener {
        void onSuccess(Object result);
    }

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public void setException(Exception error) {
        this.error = error;
        finish();
    }

    public boolean isSuccessful() {
        return done && error == null;
    }

    /**
     * Returns the stored value even before a result arrives or after a failure (null then),
     * whereas Play Core's getResult throws in both cases.
     */
    public Object getResult() {
        return result;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        return then(() -> listener.onComplete(this));
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        return then(() -> {
            if (error != null) listener.onFailure(error);
        });
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        return then(() -> {
            if (error == null) listener.onSuccess(result);
        });
    }

    private Task then(Runnable call) {
        if (done) new Handler(Looper.getMainLooper()).post(call);
        else waiting.add(call);
        return this;
    }

    private void finish() {
        done = true;
        for (Runnable call : waiting) then(call);
        waiting.clear();
    }
}
