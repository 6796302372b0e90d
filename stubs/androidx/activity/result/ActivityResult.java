package androidx.activity.result;

/** Stand-in for androidx.activity's ActivityResult. */
public final class ActivityResult {
    private final int resultCode;

    /**
     * Carries no data Intent, unlike androidx's ActivityResult.
     */
    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
