package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentInformation listeners. */
public interface ConsentInformation {
    /** The consent information has been updated. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** The consent information could not be updated. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
