package com.qualetro.nanoiconpack.lite;

public final class R {
	public static final class attr {
		public static final int layoutManager=0x7f010000;
		public static final int reverseLayout=0x7f010002;
		public static final int spanCount=0x7f010001;
		public static final int stackFromEnd=0x7f010003;
	}
	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f050000;
		public static final int item_touch_helper_swipe_escape_max_velocity=0x7f050001;
		public static final int item_touch_helper_swipe_escape_velocity=0x7f050002;
	}
	public static final class drawable {
		public static final int calendar=0x7f020000;
		public static final int nano_icon_pack=0x7f020001;
		public static final int nano_icon_pack_1=0x7f020002;
		public static final int nano_icon_pack_2=0x7f020003;
		public static final int nano_icon_pack_3=0x7f020004;
		public static final int nano_icon_pack_4=0x7f020005;
		public static final int nano_icon_pack_5=0x7f020006;
		public static final int nano_icon_pack_6=0x7f020007;
	}
	public static final class id {
		public static final int item_touch_helper_previous_elevation=0x7f060000;
	}
	public static final class mipmap {
		public static final int ic_launcher=0x7f030000;
	}
	public static final class string {
		public static final int app_name=0x7f070000;
		public static final int copyright=0x7f070001;
	}
	public static final class styleable {
		public static final int[] RecyclerView={
		0x010100c4, 0x010100f1, 0x7f010000, 0x7f010001,
		0x7f010002, 0x7f010003
		};
		public static final int RecyclerView_android_descendantFocusability=1;
		public static final int RecyclerView_android_orientation=0;
		public static final int RecyclerView_layoutManager=2;
		public static final int RecyclerView_reverseLayout=4;
		public static final int RecyclerView_spanCount=3;
		public static final int RecyclerView_stackFromEnd=5;
	}
	public static final class xml {
		public static final int appfilter=0x7f040000;
		public static final int drawable=0x7f040001;
	}
}
