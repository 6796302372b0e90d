package com.google.android.play.core.install;

/** Stand-in for Play's InstallState (11 downloaded, 4 installed). */
public final class InstallState {
    private final int installStatus;

    /**
     * Holds only the status, unlike Play's InstallState.
     */
    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
