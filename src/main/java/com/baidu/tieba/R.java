package com.baidu.tieba;

public final class R {

    public static final class anim {
    	/**
         <p>Value: 2130968576</p>
     	 */
    	public static final int adp_down_to_up=0x7f040000;
    	/**
         <p>Value: 2130968577</p>
     	 */
    	public static final int adp_up_to_down=0x7f040001;
    	/**
         <p>Value: 2130968578</p>
     	 */
    	public static final int album_choose_icon=0x7f040002;
    	/**
         <p>Value: 2130968579</p>
     	 */
    	public static final int alpha_in=0x7f040003;
    	/**
         <p>Value: 2130968580</p>
     	 */
    	public static final int alpha_out=0x7f040004;
    	/**
         <p>Value: 2130968581</p>
     	 */
    	public static final int big_image_anim=0x7f040005;
    	/**
         <p>Value: 2130968582</p>
     	 */
    	public static final int big_imageview_in=0x7f040006;
    	/**
         <p>Value: 2130968583</p>
     	 */
    	public static final int big_imageview_out=0x7f040007;
    	/**
         <p>Value: 2130968584</p>
     	 */
    	public static final int bottom_fold_down=0x7f040008;
    	/**
         <p>Value: 2130968585</p>
     	 */
    	public static final int bottom_fold_up=0x7f040009;
    	/**
         <p>Value: 2130968586</p>
     	 */
    	public static final int bottom_slide_in=0x7f04000a;
    	/**
         <p>Value: 2130968587</p>
     	 */
    	public static final int bottom_slide_out=0x7f04000b;
    	/**
         <p>Value: 2130968588</p>
     	 */
    	public static final int chosen_pb_drag_up_anim=0x7f04000c;
    	/**
         <p>Value: 2130968589</p>
     	 */
    	public static final int chosen_pb_pull_down_anim=0x7f04000d;
    	/**
         <p>Value: 2130968590</p>
     	 */
    	public static final int comment_tip_slide_in=0x7f04000e;
    	/**
         <p>Value: 2130968591</p>
     	 */
    	public static final int comment_tip_slide_out=0x7f04000f;
    	/**
         <p>Value: 2097414144</p>
     	 */
    	public static final int counter_animation=0x7d040000;
    	/**
         <p>Value: 2130968593</p>
     	 */
    	public static final int custom_menu_close=0x7f040011;
    	/**
         <p>Value: 2130968594</p>
     	 */
    	public static final int custom_menu_open=0x7f040012;
    	/**
         <p>Value: 2130968595</p>
     	 */
    	public static final int cycle_interpolator=0x7f040013;
    	/**
         <p>Value: 2130968596</p>
     	 */
    	public static final int dialog_ani_b2t_enter=0x7f040014;
    	/**
         <p>Value: 2130968597</p>
     	 */
    	public static final int dialog_ani_b2t_exit=0x7f040015;
    	/**
         <p>Value: 2130968598</p>
     	 */
    	public static final int dialog_ani_l2r_enter=0x7f040016;
    	/**
         <p>Value: 2130968599</p>
     	 */
    	public static final int dialog_ani_l2r_exit=0x7f040017;
    	/**
         <p>Value: 2130968600</p>
     	 */
    	public static final int dialog_ani_r2l_enter=0x7f040018;
    	/**
         <p>Value: 2130968601</p>
     	 */
    	public static final int dialog_ani_r2l_exit=0x7f040019;
    	/**
         <p>Value: 2130968602</p>
     	 */
    	public static final int dialog_ani_t2b_enter=0x7f04001a;
    	/**
         <p>Value: 2130968603</p>
     	 */
    	public static final int dialog_ani_t2b_exit=0x7f04001b;
    	/**
         <p>Value: 2130968604</p>
     	 */
    	public static final int dialog_enter=0x7f04001c;
    	/**
         <p>Value: 2130968605</p>
     	 */
    	public static final int down=0x7f04001d;
    	/**
         <p>Value: 2130968606</p>
     	 */
    	public static final int ebpay_dismiss_dialog_anim=0x7f04001e;
    	/**
         <p>Value: 2130968607</p>
     	 */
    	public static final int ebpay_show_dialog_anim=0x7f04001f;
    	/**
         <p>Value: 2130968608</p>
     	 */
    	public static final int ebpay_slide_from_left=0x7f040020;
    	/**
         <p>Value: 2130968609</p>
     	 */
    	public static final int ebpay_slide_from_right=0x7f040021;
    	/**
         <p>Value: 2130968610</p>
     	 */
    	public static final int ebpay_slide_to_left=0x7f040022;
    	/**
         <p>Value: 2130968611</p>
     	 */
    	public static final int ebpay_slide_to_right=0x7f040023;
    	/**
         <p>Value: 2130968612</p>
     	 */
    	public static final int fade_in=0x7f040024;
    	/**
         <p>Value: 2130968613</p>
     	 */
    	public static final int fade_in_10to100=0x7f040025;
    	/**
         <p>Value: 2130968614</p>
     	 */
    	public static final int fade_out=0x7f040026;
    	/**
         <p>Value: 2130968615</p>
     	 */
    	public static final int fade_out_10to100=0x7f040027;
    	/**
         <p>Value: 2130968616</p>
     	 */
    	public static final int float_window_in_anim=0x7f040028;
    	/**
         <p>Value: 2130968617</p>
     	 */
    	public static final int float_window_tip_in_anim=0x7f040029;
    	/**
         <p>Value: 2130968618</p>
     	 */
    	public static final int float_window_tip_out_anim=0x7f04002a;
    	/**
         <p>Value: 2130968619</p>
     	 */
    	public static final int frs_browser_enter=0x7f04002b;
    	/**
         <p>Value: 2130968620</p>
     	 */
    	public static final int frs_like=0x7f04002c;
    	/**
         <p>Value: 2130968621</p>
     	 */
    	public static final int frs_sign=0x7f04002d;
    	/**
         <p>Value: 2130968622</p>
     	 */
    	public static final int gifview_alpha=0x7f04002e;
    	/**
         <p>Value: 2130968623</p>
     	 */
    	public static final int gifview_alpha_visible=0x7f04002f;
    	/**
         <p>Value: 2130968624</p>
     	 */
    	public static final int gifview_rotate=0x7f040030;
    	/**
         <p>Value: 2130968625</p>
     	 */
    	public static final int gifview_rotate_out=0x7f040031;
    	/**
         <p>Value: 2130968626</p>
     	 */
    	public static final int hold=0x7f040032;
    	/**
         <p>Value: 2130968627</p>
     	 */
    	public static final int host_icon_in=0x7f040033;
    	/**
         <p>Value: 2130968628</p>
     	 */
    	public static final int host_info_dialog_enter=0x7f040034;
    	/**
         <p>Value: 2130968629</p>
     	 */
    	public static final int host_info_dialog_exit=0x7f040035;
    	/**
         <p>Value: 2130968630</p>
     	 */
    	public static final int hw_camera_focus_animation=0x7f040036;
    	/**
         <p>Value: 2130968631</p>
     	 */
    	public static final int hw_camera_shutter_fade_in=0x7f040037;
    	/**
         <p>Value: 2130968632</p>
     	 */
    	public static final int hw_camera_shutter_fade_out=0x7f040038;
    	/**
         <p>Value: 2130968633</p>
     	 */
    	public static final int hw_camera_tip_fade_in=0x7f040039;
    	/**
         <p>Value: 2130968634</p>
     	 */
    	public static final int hw_camera_tip_fade_out=0x7f04003a;
    	/**
         <p>Value: 2130968635</p>
     	 */
    	public static final int hw_common_dialog_cycle_interpolator=0x7f04003b;
    	/**
         <p>Value: 2130968636</p>
     	 */
    	public static final int hw_photo_crop_guide_dot=0x7f04003c;
    	/**
         <p>Value: 2130968637</p>
     	 */
    	public static final int hw_photo_crop_guide_hand=0x7f04003d;
    	/**
         <p>Value: 2130968638</p>
     	 */
    	public static final int im_voice_btn_play_anim=0x7f04003e;
    	/**
         <p>Value: 2130968639</p>
     	 */
    	public static final int im_voice_btn_play_anim_r=0x7f04003f;
    	/**
         <p>Value: 2130968640</p>
     	 */
    	public static final int in_from_right=0x7f040040;
    	/**
         <p>Value: 2130968641</p>
     	 */
    	public static final int left=0x7f040041;
    	/**
         <p>Value: 2097414145</p>
     	 */
    	public static final int live_animation_scale=0x7d040001;
    	/**
         <p>Value: 2130968643</p>
     	 */
    	public static final int locating_animation=0x7f040043;
    	/**
         <p>Value: 2130968644</p>
     	 */
    	public static final int membergrow=0x7f040044;
    	/**
         <p>Value: 2130968645</p>
     	 */
    	public static final int no_effect=0x7f040045;
    	/**
         <p>Value: 2130968646</p>
     	 */
    	public static final int out_to_right=0x7f040046;
    	/**
         <p>Value: 2130968647</p>
     	 */
    	public static final int panel_fold_down=0x7f040047;
    	/**
         <p>Value: 2130968648</p>
     	 */
    	public static final int panel_fold_up=0x7f040048;
    	/**
         <p>Value: 2130968649</p>
     	 */
    	public static final int parent_menu_down=0x7f040049;
    	/**
         <p>Value: 2130968650</p>
     	 */
    	public static final int parent_menu_up=0x7f04004a;
    	/**
         <p>Value: 2130968651</p>
     	 */
    	public static final int pay_slide_from_bottom=0x7f04004b;
    	/**
         <p>Value: 2130968652</p>
     	 */
    	public static final int pay_slide_to_bottom=0x7f04004c;
    	/**
         <p>Value: 2130968653</p>
     	 */
    	public static final int pb_exit_anim=0x7f04004d;
    	/**
         <p>Value: 2130968654</p>
     	 */
    	public static final int pop_window_close=0x7f04004e;
    	/**
         <p>Value: 2130968655</p>
     	 */
    	public static final int pop_window_open=0x7f04004f;
    	/**
         <p>Value: 2130968656</p>
     	 */
    	public static final int praise_animation_scale1=0x7f040050;
    	/**
         <p>Value: 2130968657</p>
     	 */
    	public static final int praise_animation_scale2=0x7f040051;
    	/**
         <p>Value: 2130968658</p>
     	 */
    	public static final int praise_animation_scale3=0x7f040052;
    	/**
         <p>Value: 2130968659</p>
     	 */
    	public static final int push_bottom_in=0x7f040053;
    	/**
         <p>Value: 2130968660</p>
     	 */
    	public static final int push_bottom_out=0x7f040054;
    	/**
         <p>Value: 2130968661</p>
     	 */
    	public static final int refresh_rotate=0x7f040055;
    	/**
         <p>Value: 2130968662</p>
     	 */
    	public static final int share_dialog_enter=0x7f040056;
    	/**
         <p>Value: 2130968663</p>
     	 */
    	public static final int share_dialog_exit=0x7f040057;
    	/**
         <p>Value: 2130968664</p>
     	 */
    	public static final int sub_menu_down=0x7f040058;
    	/**
         <p>Value: 2130968665</p>
     	 */
    	public static final int sub_menu_up=0x7f040059;
    	/**
         <p>Value: 2130968666</p>
     	 */
    	public static final int sub_pb_enter=0x7f04005a;
    	/**
         <p>Value: 2130968667</p>
     	 */
    	public static final int top_fold_down=0x7f04005b;
    	/**
         <p>Value: 2130968668</p>
     	 */
    	public static final int top_fold_up=0x7f04005c;
    	/**
         <p>Value: 2130968669</p>
     	 */
    	public static final int top_popupwindow_anim_down=0x7f04005d;
    	/**
         <p>Value: 2130968670</p>
     	 */
    	public static final int top_popupwindow_anim_up=0x7f04005e;
    	/**
         <p>Value: 2130968671</p>
     	 */
    	public static final int top_recommended_finish_a=0x7f04005f;
    	/**
         <p>Value: 2130968672</p>
     	 */
    	public static final int top_recommended_finish_b=0x7f040060;
    	/**
         <p>Value: 2130968673</p>
     	 */
    	public static final int top_slide_in=0x7f040061;
    	/**
         <p>Value: 2130968674</p>
     	 */
    	public static final int top_slide_out=0x7f040062;
    	/**
         <p>Value: 2130968675</p>
     	 */
    	public static final int user_info_center_head_rotate=0x7f040063;
    	/**
         <p>Value: 2130968676</p>
     	 */
    	public static final int voice_btn_play_anim=0x7f040064;
    	/**
         <p>Value: 2130968677</p>
     	 */
    	public static final int voice_btn_play_anim_1=0x7f040065;
    	/**
         <p>Value: 2130968678</p>
     	 */
    	public static final int voice_play=0x7f040066;
    	/**
         <p>Value: 2130968679</p>
     	 */
    	public static final int wallet_base_dismiss_dialog_anim=0x7f040067;
    	/**
         <p>Value: 2130968680</p>
     	 */
    	public static final int wallet_base_rotate_down=0x7f040068;
    	/**
         <p>Value: 2130968681</p>
     	 */
    	public static final int wallet_base_rotate_up=0x7f040069;
    	/**
         <p>Value: 2130968682</p>
     	 */
    	public static final int wallet_base_safekeyboard_slide_from_down=0x7f04006a;
    	/**
         <p>Value: 2130968683</p>
     	 */
    	public static final int wallet_base_safekeyboard_slide_to_down=0x7f04006b;
    	/**
         <p>Value: 2130968684</p>
     	 */
    	public static final int wallet_base_show_dialog_anim=0x7f04006c;
    	/**
         <p>Value: 2130968685</p>
     	 */
    	public static final int wallet_base_slide_from_left=0x7f04006d;
    	/**
         <p>Value: 2130968686</p>
     	 */
    	public static final int wallet_base_slide_from_right=0x7f04006e;
    	/**
         <p>Value: 2130968687</p>
     	 */
    	public static final int wallet_base_slide_to_left=0x7f04006f;
    	/**
         <p>Value: 2130968688</p>
     	 */
    	public static final int wallet_base_slide_to_right=0x7f040070;
    }

    public static final class array {
    	/**
         <p>Value: 2131427328</p>
     	 */
    	public static final int delete_account=0x7f0b0000;
    	/**
         <p>Value: 2131427329</p>
     	 */
    	public static final int privacy_setting_config=0x7f0b0001;
    	/**
         <p>Value: 2131427330</p>
     	 */
    	public static final int fiter_name=0x7f0b0002;
    	/**
         <p>Value: 2131427331</p>
     	 */
    	public static final int domain_without_baidu_browser_notification=0x7f0b0003;
    	/**
         <p>Value: 2131427332</p>
     	 */
    	public static final int loading_anim_text_array=0x7f0b0004;
    	/**
         <p>Value: 2131427333</p>
     	 */
    	public static final int voice_black_frs_list=0x7f0b0005;
    	/**
         <p>Value: 2131427334</p>
     	 */
    	public static final int members_order_by_short=0x7f0b0006;
    	/**
         <p>Value: 2131427335</p>
     	 */
    	public static final int members_order_by=0x7f0b0007;
    	/**
         <p>Value: 2131427336</p>
     	 */
    	public static final int menu_view_images=0x7f0b0008;
    	/**
         <p>Value: 2131427337</p>
     	 */
    	public static final int menu_remind_tone=0x7f0b0009;
    	/**
         <p>Value: 2131427338</p>
     	 */
    	public static final int menu_recommend_push=0x7f0b000a;
    	/**
         <p>Value: 2131427339</p>
     	 */
    	public static final int menu_on_off=0x7f0b000b;
    	/**
         <p>Value: 2131427340</p>
     	 */
    	public static final int aipay_charge_values=0x7f0b000c;
    	/**
         <p>Value: 2131427341</p>
     	 */
    	public static final int video_loading_text=0x7f0b000d;
    }

    public static final class attr {
    	public static final int adapterViewBackground=0x7f0100ac;
    	public static final int adjustViewBounds=0x7f01000b;
    	public static final int adpFooterDurationTime=0x7f010017;
    	public static final int adpFooterNeedRefreshDelta=0x7f010014;
    	public static final int adpHeaderDurationTime=0x7f010016;
    	public static final int adpHeaderHeight=0x7f010015;
    	public static final int adpHeaderNeedRefreshDelta=0x7f010013;
    	public static final int adpMode=0x7f010012;
    	public static final int assetName=0x7f010072;
    	public static final int audioDayBackground=0x7f010090;
    	public static final int audioDayKeyBoard=0x7f010092;
    	public static final int audioHeight=0x7f010095;
    	public static final int audioNightBackground=0x7f010091;
    	public static final int audioNightKeyBoard=0x7f010093;
    	public static final int audioWidth=0x7f010094;
    	public static final int autoHide=0x7f010021;
    	public static final int background=0x7f010029;
    	public static final int beforeExpandHeight=0x7f010036;
    	public static final int borderColor=0x7f010004;
    	public static final int borderSurroundContent=0x7f010005;
    	public static final int borderWidth=0x7f010003;
    	public static final int border_color=0x7f01000f;
    	public static final int border_width=0x7f01000e;
    	public static final int bottomHeight=0x7f01002d;
    	public static final int bottomOffset=0x7f01002b;
    	public static final int canSpread=0x7f01006c;
    	public static final int circle_image=0x7f010039;
    	public static final int circle_size=0x7f010038;
    	public static final int color_dark=0x7f010099;
    	public static final int columnOrientation=0x7f01002e;
    	public static final int corner_radius=0x7f01000d;
    	public static final int count=0x7f010022;
    	public static final int custom_state_focused=0x7f010063;
    	public static final int custom_state_skin=0x7f010062;
    	public static final int defaultImage=0x7f010045;
    	public static final int direction=0x7f010018;
    	public static final int drawable=0x7f01001f;
    	public static final int drawerType=0x7f010008;
    	public static final int empty_view=0x7f01001d;
    	public static final int expandDistance=0x7f010037;
    	public static final int faceHeight=0x7f010047;
    	public static final int faceWidth=0x7f010046;
    	public static final int foregroundColor=0x7f01000c;
    	public static final int gifIcon=0x7f010007;
    	public static final int gridHorizontalNum=0x7f010068;
    	public static final int gridHorizontalSpacing=0x7f010066;
    	public static final int gridMainOrientation=0x7f01006a;
    	public static final int gridVerticalNum=0x7f010069;
    	public static final int gridVerticalSpacing=0x7f010067;
    	public static final int hasBorder=0x7f010002;
    	public static final int headerBackground=0x7f0100ad;
    	public static final int headerTextColor=0x7f0100ae;
    	public static final int hideAt=0x7f01008f;
    	public static final int hideAudio=0x7f01008d;
    	public static final int hideCamera=0x7f01008c;
    	public static final int hideFace=0x7f01008e;
    	public static final int hlv_absHListViewStyle=0x7f010078;
    	public static final int hlv_childDivider=0x7f010085;
    	public static final int hlv_childIndicator=0x7f010087;
    	public static final int hlv_childIndicatorGravity=0x7f010084;
    	public static final int hlv_childIndicatorPaddingLeft=0x7f01008a;
    	public static final int hlv_childIndicatorPaddingTop=0x7f01008b;
    	public static final int hlv_dividerWidth=0x7f01007b;
    	public static final int hlv_expandableListViewStyle=0x7f01007a;
    	public static final int hlv_footerDividersEnabled=0x7f01007d;
    	public static final int hlv_groupIndicator=0x7f010086;
    	public static final int hlv_headerDividersEnabled=0x7f01007c;
    	public static final int hlv_indicatorGravity=0x7f010083;
    	public static final int hlv_indicatorPaddingLeft=0x7f010088;
    	public static final int hlv_indicatorPaddingTop=0x7f010089;
    	public static final int hlv_listPreferredItemWidth=0x7f010079;
    	public static final int hlv_listViewStyle=0x7f010077;
    	public static final int hlv_measureWithChild=0x7f010080;
    	public static final int hlv_overScrollFooter=0x7f01007f;
    	public static final int hlv_overScrollHeader=0x7f01007e;
    	public static final int hlv_stackFromRight=0x7f010081;
    	public static final int hlv_transcriptMode=0x7f010082;
    	public static final int intro_singline=0x7f010060;
    	public static final int isRadius=0x7f01005d;
    	public static final int isRound=0x7f010001;
    	public static final int isShowGifTag=0x7f01003c;
    	public static final int is_left=0x7f01003b;
    	public static final int is_oval=0x7f010011;
    	public static final int is_support_offline=0x7f01005b;
    	public static final int isblack=0x7f01003a;
    	public static final int layout_clear=0x7f010032;
    	public static final int layout_column=0x7f010031;
    	public static final int layout_gravity=0x7f01006b;
    	public static final int layout_raw=0x7f010070;
    	public static final int left=0x7f010096;
    	public static final int leftOffset=0x7f010023;
    	public static final int leftText=0x7f01009a;
    	public static final int leftWidth=0x7f010025;
    	public static final int lineSpacing=0x7f010042;
    	public static final int linkColor=0x7f010041;
    	public static final int maxHeight=0x7f01000a;
    	public static final int maxImageHeight=0x7f010044;
    	public static final int maxImageWidth=0x7f010043;
    	public static final int maxWidth=0x7f010009;
    	public static final int max_height=0x7f010019;
    	public static final int measuretext=0x7f010065;
    	public static final int mid=0x7f010097;
    	public static final int mode=0x7f0100af;
    	public static final int nightBackground=0x7f010033;
    	public static final int nightSrc=0x7f010035;
    	public static final int nightTextColor=0x7f010034;
    	public static final int panEnabled=0x7f010073;
    	public static final int percent=0x7f01005c;
    	public static final int play_type=0x7f010061;
    	public static final int quickScaleEnabled=0x7f010075;
    	public static final int radius=0x7f010000;
    	public static final int rawOrientation=0x7f01006d;
    	public static final int refresher_content=0x7f01001c;
    	public static final int refresher_head=0x7f01001b;
    	public static final int right=0x7f010098;
    	public static final int rightOffset=0x7f010024;
    	public static final int rightText=0x7f01009b;
    	public static final int rightWidth=0x7f010026;
    	public static final int round_background=0x7f010010;
    	public static final int second_line_type=0x7f010064;
    	public static final int segmentMargin=0x7f01003d;
    	public static final int selector=0x7f010020;
    	public static final int settingShowArraw=0x7f01004f;
    	public static final int settingText=0x7f01004a;
    	public static final int settingTextColor=0x7f01004b;
    	public static final int settingTextSize=0x7f01004c;
    	public static final int settingTip=0x7f01004d;
    	public static final int settingTipColor=0x7f01004e;
    	public static final int showGifIcon=0x7f010006;
    	public static final int showGifTag=0x7f01005e;
    	public static final int singleLine=0x7f010049;
    	public static final int spacing=0x7f01001e;
    	public static final int spacingBottom=0x7f01006f;
    	public static final int spacingLeft=0x7f01002f;
    	public static final int spacingRight=0x7f010030;
    	public static final int spacingTop=0x7f01006e;
    	public static final int src=0x7f010071;
    	public static final int status=0x7f01005f;
    	public static final int switchMinWidth=0x7f0100a4;
    	public static final int switchPadding=0x7f0100a5;
    	public static final int switchStyle=0x7f0100a0;
    	public static final int switchTextAppearance=0x7f0100a3;
    	public static final int tapBack=0x7f010028;
    	public static final int tb_background=0x7f010050;
    	public static final int tb_button=0x7f010054;
    	public static final int tb_divider=0x7f010056;
    	public static final int tb_drawableLeft=0x7f010058;
    	public static final int tb_drawableRight=0x7f010059;
    	public static final int tb_drawableTop=0x7f010057;
    	public static final int tb_progressDrawable=0x7f01005a;
    	public static final int tb_src=0x7f010052;
    	public static final int tb_style=0x7f010053;
    	public static final int tb_textColor=0x7f010051;
    	public static final int tb_textColorHint=0x7f010055;
    	public static final int textAllCaps=0x7f0100ab;
    	public static final int textColor=0x7f010040;
    	public static final int textColorHighlight=0x7f0100a8;
    	public static final int textColorHint=0x7f0100a9;
    	public static final int textColorLink=0x7f0100aa;
    	public static final int textPadding=0x7f01003e;
    	public static final int textSize=0x7f01003f;
    	public static final int textStyle=0x7f0100a6;
    	public static final int threshold_height=0x7f01001a;
    	public static final int thumb=0x7f0100a1;
    	public static final int thumbTextPadding=0x7f0100a2;
    	public static final int tileBackgroundColor=0x7f010076;
    	public static final int titleDrawable=0x7f01009d;
    	public static final int titleText=0x7f01009c;
    	public static final int topHeight=0x7f01002c;
    	public static final int topOffset=0x7f01002a;
    	public static final int track=0x7f010027;
    	public static final int typeface=0x7f0100a7;
    	public static final int videoImage=0x7f010048;
    	public static final int widget_icon=0x7f01009e;
    	public static final int widget_text=0x7f01009f;
    	public static final int zoomEnabled=0x7f010074;
    }

    public static final class bool {
    	public static final int bd_wallet_switch_global_debug=0x7f0e0000;
    }

    public static final class color {
    	public static final int TextColorBlack=0x7f07011d;
    	public static final int TextColorGray=0x7f07011f;
    	public static final int TextColorWhite=0x7f07011e;
    	public static final int ToastBgColor=0x7f070120;
    	public static final int about_tip_color=0x7f070057;
    	public static final int about_tip_color_1=0x7f0703b8;
    	public static final int add_freind_bg=0x7f070103;
    	public static final int aipay_text_orange=0x7f070156;
    	public static final int album_big_bg=0x7f070425;
    	public static final int album_divider_1=0x7f0703ad;
    	public static final int album_finish_btn_text_1=0x7f07049a;
    	public static final int album_finish_text_d_1=0x7f0703af;
    	public static final int album_finish_text_n_1=0x7f0703ae;
    	public static final int album_item_bg=0x7f070424;
    	public static final int album_item_bg_1=0x7f0703ac;
    	public static final int album_item_name=0x7f070426;
    	public static final int album_item_name_1=0x7f07023d;
    	public static final int album_list_bottom_bg=0x7f070106;
    	public static final int album_list_bottom_bg_1=0x7f0703f0;
    	public static final int album_list_bottom_bigimage_bg=0x7f070107;
    	public static final int album_list_bottom_bigimage_line=0x7f07010a;
    	public static final int album_list_bottom_line=0x7f070109;
    	public static final int album_list_bottom_line_1=0x7f0703f3;
    	public static final int album_list_camera_bg=0x7f07010f;
    	public static final int album_list_camera_bg_1=0x7f0703f6;
    	public static final int album_list_window_bg=0x7f070108;
    	public static final int alpha80_black=0x7f070034;
    	public static final int announcer_chat_image_border=0x7d050000;
    	public static final int appeal_com_text=0x7f07005a;
    	public static final int appeal_com_text_1=0x7f0702e6;
    	public static final int appeal_hint=0x7f07047b;
    	public static final int appeal_hint_1=0x7f0702e7;
    	public static final int appeal_num_highlight=0x7f07047a;
    	public static final int appeal_uname=0x7f07005b;
    	public static final int backgroundcolor=0x7f07002a;
    	public static final int bd_wallet_bg_color_gray=0x7f0701bb;
    	public static final int bd_wallet_bg_color_gray2=0x7f0701bc;
    	public static final int bd_wallet_black=0x7f070193;
    	public static final int bd_wallet_black3=0x7f070194;
    	public static final int bd_wallet_blue=0x7f070195;
    	public static final int bd_wallet_circle_blue=0x7f0701a5;
    	public static final int bd_wallet_circle_gray=0x7f0701a4;
    	public static final int bd_wallet_dialog_bg=0x7f0701aa;
    	public static final int bd_wallet_dialog_btndisable=0x7f0701b0;
    	public static final int bd_wallet_dialog_btnpress_bg=0x7f0701ae;
    	public static final int bd_wallet_dialog_contenttext=0x7f0701af;
    	public static final int bd_wallet_dialog_lineblue=0x7f0701ac;
    	public static final int bd_wallet_dialog_linegray=0x7f0701ad;
    	public static final int bd_wallet_dialog_titletext=0x7f0701ab;
    	public static final int bd_wallet_discount_normal=0x7f0701a2;
    	public static final int bd_wallet_discount_selected=0x7f0701a1;
    	public static final int bd_wallet_fp_text_error=0x7f0701a3;
    	public static final int bd_wallet_fp_text_white=0x7f070198;
    	public static final int bd_wallet_gray=0x7f070196;
    	public static final int bd_wallet_item_bg_blue=0x7f070199;
    	public static final int bd_wallet_item_bg_blue_hover=0x7f07019a;
    	public static final int bd_wallet_listitem_bg_grey2=0x7f070197;
    	public static final int bd_wallet_pwdpay_light_gray=0x7f0701b1;
    	public static final int bd_wallet_pwdpay_text_before_channel=0x7f0701b4;
    	public static final int bd_wallet_pwdpay_text_blue=0x7f0701b3;
    	public static final int bd_wallet_pwdpay_title_bg=0x7f0701b2;
    	public static final int bd_wallet_safekeyboard_keynum_textcolor=0x7f0701b9;
    	public static final int bd_wallet_safekeyboard_linegray=0x7f0701b6;
    	public static final int bd_wallet_safekeyboard_title_bg=0x7f0701b7;
    	public static final int bd_wallet_safekeyboard_title_textcolor=0x7f0701b8;
    	public static final int bd_wallet_text_banner_bg_color=0x7f0701bd;
    	public static final int bd_wallet_text_banner_color=0x7f0701be;
    	public static final int bd_wallet_text_banner_divider_color=0x7f0701bf;
    	public static final int bd_wallet_text_e4e4e4=0x7f07019b;
    	public static final int bd_wallet_text_gray=0x7f070191;
    	public static final int bd_wallet_text_gray2=0x7f070192;
    	public static final int bd_wallet_text_gray3=0x7f0701c0;
    	public static final int bd_wallet_text_gray_color=0x7f0701ba;
    	public static final int bd_wallet_text_press_bg_color=0x7f0701b5;
    	public static final int bd_wallet_white=0x7f070190;
    	public static final int bddialog_btn_yes_text=0x7f070171;
    	public static final int bgColor=0x7f070125;
    	public static final int bg_image_foreground=0x7f070045;
    	public static final int bg_image_foreground_1=0x7f0703b0;
    	public static final int bg_orange=0x7f070499;
    	public static final int bg_orange_1=0x7f0703cd;
    	public static final int bg_page_setting=0x7f070058;
    	public static final int bg_page_setting_1=0x7f07022a;
    	public static final int bg_switch_bg_n=0x7f070050;
    	public static final int bg_switch_bg_n_1=0x7f070229;
    	public static final int bg_switch_bg_s=0x7f07004f;
    	public static final int black=0x7f070024;
    	public static final int black_alpha10=0x7f0700d8;
    	public static final int black_alpha15=0x7f0700d9;
    	public static final int black_alpha20=0x7f0700da;
    	public static final int black_alpha30=0x7f0700db;
    	public static final int black_alpha40=0x7f0700dc;
    	public static final int black_alpha50=0x7f0700dd;
    	public static final int black_alpha60=0x7f0700de;
    	public static final int black_alpha70=0x7f0700df;
    	public static final int black_alpha80=0x7f0700e0;
    	public static final int black_alpha85=0x7f0700e1;
    	public static final int black_alpha90=0x7f0700e2;
    	public static final int blue=0x7f070025;
    	public static final int blue_day_2=0x7f070026;
    	public static final int blue_night_1=0x7f070288;
    	public static final int blue_night_2=0x7f070289;
    	public static final int browser_ad_browser_link_bg_color=0x7f070012;
    	public static final int browser_ad_browser_link_text_color=0x7f070014;
    	public static final int browser_ad_browser_link_text_highlight_color=0x7f070013;
    	public static final int browser_ad_tip_text=0x7f070015;
    	public static final int browser_ad_tip_text_cancel=0x7f070017;
    	public static final int browser_ad_tip_text_cancel_press=0x7f070019;
    	public static final int browser_ad_tip_text_ok=0x7f070016;
    	public static final int browser_ad_tip_text_ok_press=0x7f070018;
    	public static final int browser_black=0x7f07000c;
    	public static final int browser_digital_clock_time_textcolor=0x7f07000f;
    	public static final int browser_error_page_button_text_color=0x7f070011;
    	public static final int browser_geolocation_permissions_prompt_background=0x7f07000d;
    	public static final int browser_gradient_end_color=0x7f070006;
    	public static final int browser_gradient_start_color=0x7f070005;
    	public static final int browser_inner_bounds_color=0x7f070004;
    	public static final int browser_outer_bounds_color=0x7f070003;
    	public static final int browser_popmenu_textcolor=0x7f070010;
    	public static final int browser_ssl_text_label=0x7f07000e;
    	public static final int browser_toolbar_gradient_end_color=0x7f07000a;
    	public static final int browser_toolbar_gradient_start_color=0x7f070009;
    	public static final int browser_toolbar_inner_bounds_color=0x7f070008;
    	public static final int browser_toolbar_outer_bounds_color=0x7f070007;
    	public static final int browser_white=0x7f07000b;
    	public static final int btnColor=0x7f070121;
    	public static final int btn_agree_text_color=0x7f07049b;
    	public static final int btn_agree_text_color_1=0x7f07049c;
    }

}
