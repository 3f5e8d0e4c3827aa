/*
 * Shared click listener that holds no state; each click passes only the clicked View to a static
 * VideoActivity handler.
 */
package com.ad.crosspromo;

import android.view.View;

final class VideoActivityLambda34 implements View.OnClickListener {
  private static final VideoActivityLambda34 instance = new VideoActivityLambda34();

  private VideoActivityLambda34() {
    
  }

  public static View.OnClickListener lambdaFactory$() {
    return instance;
  }

  @Override public void onClick(View view) {
    VideoActivity._lambda$onCreate$28(view);
  }
}
