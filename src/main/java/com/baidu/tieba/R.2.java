package com.baidu.tieba;

public final class R {

    public static final class color {
        public static final int btn_attention_remove=0x7f070445;
		public static final int btn_delete_groupupdates=0x7f07049d;
		public static final int btn_delete_groupupdates_1=0x7f07049e;
		public static final int btn_diagnose_n=0x7f070422;
		public static final int btn_diagnose_s=0x7f070423;

		public static final int btn_forum_focus_color=0x7f07049f;
		public static final int btn_forum_focus_color_1=0x7f0704a0;
		public static final int btn_pass_text_color=0x7f0704a1;

		public static final int btn_pass_text_color_1=0x7f0704a2;
		public static final int btn_pb_editor_post_btn=0x7f0704a3;
		public static final int btn_pb_editor_post_btn_1=0x7f0704a4;
		public static final int btn_text_color_disable=0x7f07001e;
		
		public static final int btn_text_color_disable_1=0x7f0703d0;
		public static final int btn_text_color_nomal=0x7f07001d;
		public static final int btn_text_color_nomal_1=0x7f0703cf;
		public static final int c_262626=0x7f070048;
		public static final int c_515865=0x7f07044c;
		public static final int c_777777=0x7f070419;
		public static final int c_7b8591=0x7f07044a;
		public static final int c_FF515865=0x7f0700f1;
		public static final int c_FFB2B6BA=0x7f0700f0;
		public static final int c_b2b6ba=0x7f07044b;
		public static final int c_msg_prompt_new=0x7f0700f3;
		public static final int c_msg_prompt_new_1=0x7f0700f4;
		public static final int camera_foreground=0x7f070105;
		public static final int candidate_container_bg=0x7f07010c;
		public static final int candidate_container_bg_1=0x7f0703f2;
		public static final int chatroom_title=0x7f070418;
		public static final int chatroom_topic=0x7f070417;
		
		public static final int common_bg_b_1=0x7f07020b;
		public static final int common_bg_page=0x7f070049;
		public static final int common_bg_page_1=0x7f07020d;
		public static final int common_line_a3=0x7f070415;
		public static final int common_link_text_pressed_1=0x7f070209;
		public static final int common_list_item_bg_n=0x7f070047;
		public static final int common_list_item_bg_n_1=0x7f07020f;
		public static final int common_list_item_bg_s=0x7f070046;
		public static final int common_list_text=0x7f070413;
		public static final int common_list_text_1=0x7f07020a;
		public static final int common_maintitle_text=0x7f070416;
		public static final int common_new_page_title=0x7f07010b;
		public static final int common_new_page_title_1=0x7f0703f1;
		public static final int common_page_title_1=0x7f07020c;
		
		public static final int cooker_guide_countdown=0x7f07017a;
		
		public static final int cp_bg_blue=0x7f0700a7;
		public static final int cp_bg_line_a=0x7f0700a0;
		public static final int cp_bg_line_a_1=0x7f0700bf;
		public static final int cp_bg_line_b=0x7f0700a1;
		public static final int cp_bg_line_b_1=0x7f0700c0;
		public static final int cp_bg_line_c=0x7f0700a2;
		public static final int cp_bg_line_c_1=0x7f0700c1;
		public static final int cp_bg_line_c_alpha70=0x7f0700e5;
		public static final int cp_bg_line_c_alpha70_1=0x7f0703db;
		public static final int cp_bg_line_d=0x7f0700a3;
		public static final int cp_bg_line_d_1=0x7f0700c2;
		public static final int cp_bg_line_d_alpha80=0x7f0700c5;
		public static final int cp_bg_line_d_alpha80_1=0x7f0703e5;
		public static final int cp_bg_line_d_alpha90=0x7f0700e4;
		public static final int cp_bg_line_d_alpha90_1=0x7f0703d7;
		public static final int cp_bg_line_d_ap_1=0x7f0700c4;
		public static final int cp_bg_line_e=0x7f0700a4;
		public static final int cp_bg_line_e_1=0x7f0700c3;
		public static final int cp_bg_line_i=0x7f0700a5;
		public static final int cp_bg_line_i_1=0x7f0703d5;
		public static final int cp_bg_line_k=0x7f0700a6;
		public static final int cp_bg_line_k_1=0x7f0703d6;
		public static final int cp_cont_a=0x7f07008d;
		public static final int cp_cont_a_1=0x7f0700ae;
		public static final int cp_cont_b=0x7f07008e;
		public static final int cp_cont_b_1=0x7f0700af;
		public static final int cp_cont_c=0x7f07008f;
		public static final int cp_cont_c_1=0x7f0700b0;
		public static final int cp_cont_c_alpha80=0x7f0700e3;
		public static final int cp_cont_d=0x7f070090;
		public static final int cp_cont_d_1=0x7f0700b1;
		public static final int cp_cont_e=0x7f070091;
		public static final int cp_cont_e_1=0x7f0700b2;
		public static final int cp_cont_f=0x7f070092;
		public static final int cp_cont_f_1=0x7f0700b3;
		public static final int cp_cont_g=0x7f070093;
		public static final int cp_cont_g_1=0x7f0700b4;
		public static final int cp_cont_g_4c=0x7d050001;
		public static final int cp_cont_h=0x7f070094;
		public static final int cp_cont_h_1=0x7f0700b5;
		public static final int cp_cont_i=0x7f070095;
		public static final int cp_cont_i_1=0x7f0700b6;
		public static final int cp_cont_i_alpha70=0x7f0701cb;
		public static final int cp_cont_i_alpha70_1=0x7f0703dc;
		public static final int cp_cont_j=0x7f070098;
		public static final int cp_cont_j_1=0x7f0700b9;
		public static final int cp_cont_m=0x7f070096;
		public static final int cp_cont_m_1=0x7f0700b7;
		public static final int cp_cont_n=0x7f070097;
		public static final int cp_cont_n_1=0x7f0700b8;
		public static final int cp_link_tip_a=0x7f070099;
		public static final int cp_link_tip_a_1=0x7f0700ba;
		public static final int cp_link_tip_a_alpha70=0x7f07009a;
		public static final int cp_link_tip_a_alpha80=0x7f07009b;
		public static final int cp_link_tip_a_alpha80_1=0x7f0703de;
		public static final int cp_link_tip_b=0x7f07009c;
		public static final int cp_link_tip_b_1=0x7f0700bb;
		public static final int cp_link_tip_c=0x7f07009d;
		public static final int cp_link_tip_c_1=0x7f0700bc;
		public static final int cp_link_tip_d=0x7f07009e;
		public static final int cp_link_tip_d_1=0x7f0700bd;
		public static final int cp_link_tip_e=0x7f07009f;
		public static final int cp_link_tip_e_1=0x7f0700be;
		public static final int cp_other_a=0x7f0700a8;
		public static final int cp_other_a_1=0x7f0700c6;
		public static final int cp_other_b=0x7f0700a9;
		public static final int cp_other_b_1=0x7f0700c7;
		public static final int cp_other_c=0x7f0700aa;
		public static final int cp_other_c_1=0x7f0700c8;
		public static final int cp_other_d=0x7f0700ab;
		public static final int cp_other_d_1=0x7f0700c9;
		public static final int cp_other_e=0x7f0700ac;
		public static final int cp_other_e_1=0x7f0700ca;
		public static final int cp_other_f=0x7f0700ad;
		public static final int cp_other_f_1=0x7f0700cb;
		
		public static final int create_group_input_hintcolor=0x7f0701dc;
		public static final int create_group_input_hintcolor_1=0x7f07034c;
		public static final int create_group_pages_background=0x7f0701e0;
		public static final int create_group_pages_background_1=0x7f07034a;
		public static final int create_group_pages_textcolor_hint=0x7f0701e1;
		public static final int create_group_pages_textcolor_hint_1=0x7f07034b;
		public static final int create_group_private_tip_1=0x7f070336;
		
		public static final int custom_liveroom_intro_background=0x7f07012d;
		public static final int custom_liveroom_intro_background_1=0x7f0703e7;
		public static final int custom_liveroom_intro_room_prefix=0x7f07012e;
		public static final int custom_liveroom_intro_room_prefix_1=0x7f0703e8;
		public static final int custom_liveroom_more_background=0x7d050003;
		public static final int custom_liveroom_more_background_1=0x7f0703e6;
		public static final int custom_no_network_view_bg=0x7f0700fe;
		public static final int custom_no_network_view_bg_1=0x7f0703ec;
		public static final int custom_no_network_view_bg_press=0x7f0700fd;
		public static final int custom_no_network_view_bg_press_1=0x7f0703ed;
		public static final int day_divider=0x7f07005e;
		
		public static final int dialog_bdalert_message=0x7f07042b;
		public static final int dialog_bdalert_message_1=0x7f070393;
		public static final int dialog_bdalert_title=0x7f07042a;
		public static final int dialog_bdalert_title_1=0x7f070392;
		public static final int dialog_tiltle_blue=0x7f07012b;
		public static final int dialog_title_color=0x7f0700fb;
		public static final int divier_color=0x7f070446;
		public static final int divier_color_1=0x7f070354;

		public static final int downLoadBackFocus=0x7f070129;
		public static final int downLoadBackNomal=0x7f070128;
		public static final int downLoadBackPressed=0x7f07012a;
		public static final int downLoadTextNomal=0x7f070126;
		public static final int downLoadTextPressed=0x7f070127;
		public static final int ebpay_6c=0x7f070140;
		public static final int ebpay_bg_blue=0x7f070149;
		public static final int ebpay_black=0x7f070134;
		
		public static final int ebpay_black_transparent=0x7f070132;
		public static final int ebpay_blue=0x7f070146;
		public static final int ebpay_bule_divider_color=0x7f070143;
		public static final int ebpay_color_333333=0x7f070148;
		public static final int ebpay_fp_text_gray=0x7f070157;
		public static final int ebpay_gray=0x7f070136;
		
		public static final int ebpay_gray2=0x7f070137;
		public static final int ebpay_gray3=0x7f070138;
		public static final int ebpay_gray4=0x7f070139;
		public static final int ebpay_gray_disable=0x7f07019c;
		
		public static final int ebpay_gray_divider_line_color=0x7f070145;
		public static final int ebpay_gray_pressed=0x7f07013a;
		
		public static final int ebpay_link_blue=0x7f07014a;
		
		public static final int ebpay_list_ffe09f=0x7f070141;
		
		public static final int ebpay_login_btn_pressed=0x7f070142;
		
		public static final int ebpay_order_bg=0x7f07013f;
		public static final int ebpay_red=0x7f07013d;
		public static final int ebpay_scroll_bar=0x7f070147;
		public static final int ebpay_text_333=0x7f07019e;
		public static final int ebpay_text_333333=0x7f070151;
		public static final int ebpay_text_6992d7=0x7f070152;
		public static final int ebpay_text_black1=0x7f070155;
		
		public static final int ebpay_text_blue=0x7f07014c;
		public static final int ebpay_text_blue2=0x7f07014d;
		public static final int ebpay_text_blue3=0x7f07019f;
		public static final int ebpay_text_gray=0x7f07019d;
		public static final int ebpay_text_hint=0x7f070150;
		public static final int ebpay_text_link_hover=0x7f070154;
		
		public static final int ebpay_text_link_nomal=0x7f070153;
		public static final int ebpay_text_normal=0x7f07014e;
		public static final int ebpay_text_normal2=0x7f07014f;
		public static final int ebpay_text_orange=0x7f070158;
		public static final int ebpay_text_orange1=0x7f0701a0;
		public static final int ebpay_text_red=0x7f07014b;
		public static final int ebpay_title_bg=0x7f07013c;
		public static final int ebpay_toast_bg=0x7f070135;
		public static final int ebpay_translucence_color=0x7f070144;
		public static final int ebpay_transparent=0x7f07013e;
		public static final int ebpay_white=0x7f070133;
		public static final int ebpay_window_bg=0x7f07013b;
		public static final int edit_exceed=0x7f0701f7;
		public static final int edit_exceed_1=0x7f07033b;
		public static final int edit_hint=0x7f0701e7;
		public static final int edit_hint_1=0x7f07033c;
		public static final int edit_normal=0x7f0701e9;
		public static final int edit_normal_1=0x7f07033a;
		
		public static final int editimage_bg=0x7f070038;
		public static final int editor_background=0x7f07008b;
		public static final int editor_background_1=0x7f07008c;
		public static final int editor_more_btn_text_1=0x7f070344;
		public static final int editor_shadow_1=0x7f070345;
		
		public static final int editor_tool_container_bg=0x7f070035;
		public static final int editor_tool_container_bg_1=0x7f07033e;
		public static final int editor_tool_container_extern_bg_1=0x7f07033f;
		public static final int editor_tool_post_disable_text_1=0x7f070340;
		public static final int editor_tool_post_enable_text_1=0x7f070341;
		
		public static final int emotion_delete_bg=0x7f070036;
		public static final int emotion_delete_bg_1=0x7f070342;
		
		public static final int emotion_manage_bg=0x7f07047c;
		public static final int emotion_manage_bg_1=0x7f070382;
		public static final int emotion_manage_del_disable=0x7f07003d;
		public static final int emotion_manage_del_disable_1=0x7f070386;
		public static final int emotion_manage_del_enable_1=0x7f070387;
		public static final int emotion_manage_list_line_1=0x7f070385;
		public static final int emotion_manage_main_text=0x7f07047f;
		public static final int emotion_manage_main_text_1=0x7f070384;
		public static final int emotion_manage_title_text=0x7f07047d;
		public static final int emotion_manage_title_text_1=0x7f070383;
		
		public static final int emotion_tab_div_line_color=0x7f07010e;
		public static final int emotion_tab_div_line_color_1=0x7f0703f5;
		public static final int emotion_tab_widget_foreground_color=0x7f07010d;
		public static final int emotion_tab_widget_foreground_color_1=0x7f0703f4;
		public static final int emotion_widget_bg_1=0x7f070343;
		public static final int enter_forum_create_group_1=0x7f0702fc;
		
		public static final int enter_forum_header_divier_1=0x7f070356;
		public static final int enter_forum_header_item_s_1=0x7f070355;
		public static final int enter_forum_header_txt_1=0x7f070362;
		public static final int enter_forum_introduce_txt_1=0x7f0702fa;
		public static final int enter_forum_is_group_manager_1=0x7f0702fd;
		public static final int enter_forum_name_txt_1=0x7f0702f8;
		
		public static final int enter_forum_nodata_1=0x7f070363;
		public static final int enter_forum_num_txt_1=0x7f0702f9;
		public static final int enter_forum_tab_txt_1=0x7f0702fb;
		public static final int enter_group_my_forum_1=0x7f070365;
		public static final int faceshop_btn_color=0x7f070060;
		public static final int faceshop_btn_color_1=0x7f070378;
		public static final int faceshop_downloaded_text=0x7f070064;
		public static final int faceshop_downloaded_text_1=0x7f070379;
		public static final int faceshop_intro_color=0x7f070480;
		public static final int faceshop_intro_color_1=0x7f070377;
		public static final int faceshop_package_btn_text_1=0x7f07037d;
		public static final int faceshop_package_divider_bg=0x7f070487;
		public static final int faceshop_package_divider_bg_1=0x7f070380;
		public static final int faceshop_package_info_text=0x7f070486;
		public static final int faceshop_package_info_text_1=0x7f07037f;
		public static final int faceshop_package_line_bg=0x7f070485;
		public static final int faceshop_package_line_bg_1=0x7f07037e;
		public static final int faceshop_package_price_text=0x7f070483;
		public static final int faceshop_package_price_text_1=0x7f07037b;
		public static final int faceshop_package_status_text=0x7f070484;
		public static final int faceshop_package_status_text_1=0x7f07037c;
		public static final int faceshop_package_title_text=0x7f070482;
		public static final int faceshop_package_title_text_1=0x7f07037a;
		public static final int faceshop_page_bg=0x7f070481;
		public static final int faceshop_page_bg_1=0x7f070375;
		public static final int faceshop_purchase_price_text=0x7f070488;
		public static final int faceshop_purchase_price_text_1=0x7f070381;
		public static final int faceshop_title_color=0x7f07047e;
		public static final int faceshop_title_color_1=0x7f070376;
		public static final int fd_h_forum_title_1=0x7f0702ca;
		
		public static final int fd_h_icon_num_1=0x7f0702cc;
		public static final int fd_h_icon_text_1=0x7f0702cb;
		public static final int fenfa_download_button=0x7f070476;
		public static final int fenfa_downloading_button=0x7f070477;
		
		public static final int flist_item_color=0x7f070203;
		public static final int flist_item_color_1=0x7f07027a;
		public static final int flist_item_color_even_day=0x7f070204;
		public static final int flist_item_color_night=0x7f070205;
		public static final int flist_menu_item_bg_s=0x7f070457;
		public static final int flist_page_bg=0x7f07045b;
		
		public static final int flist_page_bg_1=0x7f070291;
		public static final int flist_text_color_day=0x7f07006b;
		public static final int flist_text_color_night=0x7f0700ee;
		public static final int float_chat_list_background=0x7f070441;
		public static final int floating_chat_bg=0x7f070442;
		public static final int font_color_10_white=0x7f07043f;
		public static final int font_color_50_white=0x7f070440;
		public static final int forbid_selected_txt=0x7f0701c4;
		public static final int forbid_selected_txt_1=0x7f0702e9;
		public static final int forbid_time_selected=0x7f0701c3;
		public static final int forbid_time_selected_1=0x7f0702e8;
		
		public static final int forum_detail_brief_txt_color=0x7f070496;
		public static final int forum_detail_brief_txt_color_1=0x7f0702d0;
		public static final int forum_detail_dir_txt_color_1=0x7f0702ce;
		public static final int forum_detail_foot_nav_1=0x7f0702db;

		public static final int forum_detail_ht_bg_color_1=0x7f0702d5;
		public static final int forum_detail_ht_cmt_1=0x7f0702da;
		public static final int forum_detail_ht_lbl_1=0x7f0702d1;
		public static final int forum_detail_ht_title_color_1=0x7f0702d6;
		public static final int forum_detail_htitem_tip_color_1=0x7f0702d9;
		public static final int forum_detail_htitem_title_color_1=0x7f0702d7;
		public static final int forum_detail_htitem_txt_color_1=0x7f0702d8;
		
		public static final int forum_detail_rank_txt_color_1=0x7f0702cf;
		public static final int forum_detail_sep_line_1=0x7f0702d2;
		public static final int forum_detail_title_txt_color_1=0x7f0702cd;
		public static final int forum_list_already_attention=0x7f070207;
		public static final int forum_list_already_attention_night=0x7f070208;
		public static final int forum_list_attention=0x7f070206;

		public static final int forum_list_attention_1=0x7f070296;
		public static final int forum_list_menu_notselected=0x7f070465;
		public static final int forum_list_menu_selected=0x7f070466;
		public static final int forum_list_tab_text_select=0x7f070467;
		public static final int forumfeed_btngo_text_1=0x7f070259;
		public static final int forumfeed_frs_bg=0x7f070461;
		public static final int forumfeed_frs_bg_1=0x7f070252;
		public static final int forumfeed_frs_item_bg_s_1=0x7f070253;
		
		public static final int forumfeed_item_name_shadow_1=0x7f070256;
		public static final int forumfeed_item_name_text_1=0x7f070255;
		public static final int forumfeed_login_container=0x7f07045a;
		public static final int forumfeed_login_container_1=0x7f07024a;
		public static final int forumfeed_pb_listmore_text_1=0x7f070254;
		public static final int forumfeed_tip1_text_1=0x7f070257;
		public static final int forumfeed_tip2_text_1=0x7f070258;
		public static final int friend_relation=0x7f0701f3;
		public static final int friend_relation_1=0x7f070211;
		public static final int frs_fu_color=0x7f070071;
		public static final int frs_fu_color_1=0x7f0703ab;
		public static final int frs_good_text_color=0x7f0704a5;
		public static final int frs_goodheader_bg_1=0x7f0702c4;
		public static final int frs_goodheader_line=0x7f070471;
		public static final int frs_goodheader_line_1=0x7f0702c7;
		public static final int frs_goodheader_line_S=0x7f070472;
		public static final int frs_goodheader_line_S_1=0x7f0702c8;
		public static final int frs_goodheader_line_end=0x7f070470;
		public static final int frs_goodheader_line_end_1=0x7f0702c9;
		public static final int frs_goodheader_text=0x7f07046f;
		public static final int frs_goodheader_text_1=0x7f0702c5;
		public static final int frs_goodheader_text_S=0x7f07046e;
		public static final int frs_goodheader_text_S_1=0x7f0702c6;
		public static final int frs_header_attention_btn_text=0x7f070068;
		public static final int frs_header_attention_btn_text_1=0x7f0702a3;
		public static final int frs_header_attention_done_text_1=0x7f0702a4;
		public static final int frs_header_cur_score_1=0x7f0702b4;
		public static final int frs_header_divider_bg=0x7f070070;
		public static final int frs_header_divider_bg_1=0x7f0702a8;
		public static final int frs_header_exp_num_text=0x7f070474;
		public static final int frs_header_exp_num_text_1=0x7f0702a7;
		public static final int frs_header_exp_text_1=0x7f0702a6;
		public static final int frs_header_groups_text=0x7f07006f;
		public static final int frs_header_groups_text_1=0x7f0702a5;
		public static final int frs_header_info_num_text=0x7f070069;
		public static final int frs_header_info_num_text_1=0x7f0702a2;
		public static final int frs_header_info_text=0x7f070066;
		public static final int frs_header_info_text_1=0x7f0702a1;
		public static final int frs_header_level_1=0x7f0702b1;
		public static final int frs_header_level_name=0x7f07006e;
		public static final int frs_header_level_name_1=0x7f0702b2;
		public static final int frs_header_levelup_score_1=0x7f0702b5;
		public static final int frs_header_member_image_1=0x7f0702af;
		public static final int frs_header_member_num_text_1=0x7f0702ad;
		public static final int frs_header_post_image_1=0x7f0702b0;
		public static final int frs_header_post_num_text_1=0x7f0702ae;
		public static final int frs_header_sign_num_1=0x7f0702b6;
		public static final int frs_header_tag_text=0x7f070067;
		public static final int frs_header_tag_text_1=0x7f0702b3;
		public static final int frs_header_title_text=0x7f07006c;
		public static final int frs_header_title_text_1=0x7f0702ac;
		public static final int frs_like_shadow=0x7f07006d;
		public static final int frs_like_shadow_1=0x7f070273;
		public static final int frs_like_txt=0x7f070473;
		public static final int frs_like_txt_1=0x7f070272;
		public static final int frs_listmore_text_1=0x7f0702c3;
		public static final int frs_sidebar_message_btn_1=0x7f0702bd;
		public static final int frs_sidebar_title_1=0x7f0702bc;
		public static final int frs_sign_shadow=0x7f07006a;
		public static final int frs_sign_shadow_1=0x7f070275;
		public static final int frs_sign_txt_1=0x7f070274;
		public static final int frs_slidebar_line=0x7f070075;
		public static final int frs_slidebar_message_text=0x7f070074;
		public static final int frs_slidebar_message_text_1=0x7f0702bf;
		public static final int frs_slidebar_text=0x7f070073;
		public static final int frs_slidebar_text_1=0x7f0702be;
		public static final int frs_slidebar_title_bg=0x7f0700f2;
		public static final int frs_slidebar_title_text=0x7f070072;
		public static final int frs_starheader_add_fan_text_1=0x7f0702b7;
		public static final int frs_starheader_countdonw_num_text_1=0x7f0702bb;
		public static final int frs_starheader_countdonw_tip_text_1=0x7f0702ba;
		public static final int frs_starheader_countdown_text_1=0x7f0702b9;
		public static final int frs_starheader_fan_num_text_1=0x7f0702b8;
		public static final int frs_tab_bg=0x7f070475;
		public static final int frs_tab_bg_1=0x7f0703ff;
		public static final int frs_top_item_bg=0x7f070429;
		public static final int frs_top_item_bg_1=0x7f0702aa;
		public static final int frs_top_item_press_bg=0x7f070428;
		public static final int frs_top_item_press_bg_1=0x7f0702ab;
		public static final int frs_top_text_1=0x7f0702a9;
		public static final int frs_top_title=0x7f070173;



	}






}
