/* Stand-in for Vungle's AdConfig (see VunglePub): keeps the cancel dialog texts of a rewarded ad. */
package com.vungle.publisher;

public class AdConfig {
    private String incentivizedCancelDialogBodyText;
    private String incentivizedCancelDialogCloseButtonText;
    private String incentivizedCancelDialogTitle;
    private String incentivizedCancelDialogKeepWatchingButtonText;

    public void setIncentivizedCancelDialogBodyText(String text) {
        incentivizedCancelDialogBodyText = text;
    }

    public void setIncentivizedCancelDialogCloseButtonText(String text) {
        incentivizedCancelDialogCloseButtonText = text;
    }

    public void setIncentivizedCancelDialogTitle(String text) {
        incentivizedCancelDialogTitle = text;
    }

    public void setIncentivizedCancelDialogKeepWatchingButtonText(String text) {
        incentivizedCancelDialogKeepWatchingButtonText = text;
    }
}
