package com.ad.hardpromo;

public final class R {
	

	
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f070015;
		public static final int activity_vertical_margin=0x7f07004f;
		public static final int ui_margin=0x7f070064;
	}
	public static final class drawable {
		public static final int btn_market=0x7f020055;
		public static final int mute_button=0x7f02006b;
		public static final int no_internet=0x7f02006c;
		public static final int remove_ads_round=0x7f020076;
		public static final int timer_back_1=0x7f020078;
		public static final int unmute_button=0x7f020079;
	}
	public static final class id {
		public static final int activity_player=0x7f0b005e;
		public static final int close_cross_image=0x7f0b0061;
		public static final int imageView=0x7f0b0060;
		public static final int interstitial=0x7f0b005f;
		public static final int sound_button=0x7f0b007b;
		public static final int video_downcounter=0x7f0b007c;
		public static final int video_view=0x7f0b007a;
	}
	public static final class layout {
		public static final int ssd_activity_player=0x7f03002e;
	}
}
