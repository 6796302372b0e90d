package com.google.android.play.core.appupdate;

/** Stand-in for Play's AppUpdateInfo: availability 2 is an available update; install status 11 downloaded. */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Both update types are allowed for an available update. */
    public boolean isUpdateTypeAllowed(int updateType) {
        // Ignores the type, whereas Play checks each update type separately.
        return updateAvailability == 2;
    }
}
