/* Stand-in for Google Play services tasks (com.google.android.gms.tasks): finished tasks. */
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new FinishedTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new FinishedTask<>(null, exception);
    }

    private static final class FinishedTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        FinishedTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
