/*
 * The single callback that AppOpenAdCallback calls once a shown ad is dismissed or fails to show.
 */
package ads;

/** Hears that the shown app-open ad is over. */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
