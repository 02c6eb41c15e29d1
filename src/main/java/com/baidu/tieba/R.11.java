package com.baidu.tieba;

public final class R {

	
	public static final class string{
		
		
		public final static int chat_default_title	= 2131299104;
		
		
		public final static int chat_float_window	= 2131299710;
		
		
		public final static int chat_input	= 2131299093;
		
		
		public final static int chat_message_blocked	= 2131299498;
		
		
		public final static int chat_msg_text	= 2131299706;
		
		
		public final static int chat_room	= 2131299103;
		
		
		public final static int chat_room_topic	= 2131299108;
		
		
		public final static int chat_select	= 2131299107;
		
		
		public final static int check_action_detail	= 2131298418;
		
		
		public final static int check_game_details	= 2131299612;
		
		
		public final static int check_immediately	= 2131298419;
		
		
		public final static int check_version_update	= 2131299690;
		
		
		public final static int choose_category	= 2131299830;
		
		
		public final static int choose_image_dialog_tips	= 2131298571;
		
		
		public final static int choose_local_photo	= 2131296910;
		
		
		public final static int choose_picture	= 2131299542;
		
		
		public final static int choose_sex	= 2131299440;
		
		
		public final static int choose_system_photo	= 2131297771;
		
		
		public final static int chosen_pb_attention	= 2131298629;
		
		
		public final static int chosen_pb_attentioned	= 2131298630;
		
		
		public final static int chosen_pb_comment_reply	= 2131298633;
		
		
		public final static int chosen_pb_copyright	= 2131298621;
		
		
		public final static int chosen_pb_no_more_next_post	= 2131298623;
		
		
		public final static int chosen_pb_no_more_pre_post	= 2131298622;
		
		
		public final static int chosen_pb_original_bar	= 2131296887;
		
		
		public final static int chosen_pb_origninal_post	= 2131298625;
		
		
		public final static int chosen_pb_praise_num	= 2131298631;
		
		
		public final static int chosen_pb_reply_count_text	= 2131298635;
		
		
		public final static int chosen_pb_reply_number_text	= 2131298628;
		
		
		public final static int chosen_pb_reply_original_post	= 2131298634;
		
		
		public final static int chosen_pb_share_content	= 2131298626;
		
		
		public final static int chosen_pb_submit	= 2131298627;
		
		
		public final static int chosen_pb_tag_abstract	= 2131298632;
		
		
		public final static int chosen_pb_title	= 2131298624;
		
		
		public final static int chosen_post_author	= 2131298618;
		
		
		public final static int chosen_post_come_from	= 2131298617;
		
		
		public final static int chosen_post_dialog_text	= 2131298616;
		
		
		public final static int chosen_post_follow_post	= 2131298619;
		
		
		public final static int chosen_post_recommend	= 2131298615;
		
		
		public final static int chosen_post_title	= 2131298620;
		
		
		public final static int chudian_pic	= 2131297013;
		
		
		public final static int clean_search	= 2131299421;
		
		
		public final static int clear_all_text	= 2131299426;
		
		
		public final static int clear_cash	= 2131299724;
		
		
		public final static int clear_im	= 2131299725;
		
		
		public final static int clear_location_info	= 2131299909;
		
		
		public final static int clear_person_talk_history	= 2131299349;
		
		
		public final static int click_change_pic	= 2131298663;
		
		
		public final static int click_load_more	= 2131296458;
		
		
		public final static int close	= 2131296660;
		
		
		public final static int close_tb	= 2131299678;
		
		
		public final static int close_tb_tip	= 2131299715;
		
		
		public final static int closure_user	= 2131298390;
		
		
		public final static int code_no_text	= 2131299617;
		
		
		public final static int collect_audio_live_tab	= 2097610900;
		
		
		public final static int collect_thread	= 2131299781;
		
		
		public final static int collect_update_notification_content	= 2131299782;
		
		
		public final static int color_prefix	= 2131296939;
		
		
		public final static int come_from_xiaoying	= 2131296326;
		
		
		public final static int come_on	= 2131299218;
		
		
		public final static int comma	= 2131296682;
		
		
		public final static int commit_good	= 2131298395;
		
		
		public final static int commit_good_to	= 2131298378;
		
		
		public final static int commit_top	= 2131298393;
		
		
		public final static int common_praise_view_text	= 2131296519;
		
		
		public final static int common_praise_view_text1	= 2131296520;
		
		
		public final static int common_praise_view_text2	= 2131296522;
		
		
		public final static int commonfriend	= 2131299529;
		
		
		public final static int commongroup	= 2131299530;
		
		
		public final static int commonlike	= 2131299528;
		
		
		public final static int confirm	= 2131296591;
		
		
		public final static int confirm_download_app	= 2131299786;
		
		
		public final static int confirm_giveup	= 2131299439;
		
		
		public final static int confirm_title	= 2131296843;
		
		
		public final static int congratulation	= 2131298585;
		
		
		public final static int contact_yinshen	= 2131296475;
		
		
		public final static int contacts	= 2131296687;
		
		
		public final static int content	= 2131296707;
		
		
		public final static int content_abstract	= 2131299611;
		
		
		public final static int content_description_icon	= 2131296510;
		
		
		public final static int continue_download	= 2131299130;
		
		
		public final static int continue_dredge	= 2131299264;
		
		
		public final static int continue_dredge_v	= 2131299263;
		
		
		public final static int continue_lottery_tip	= 2131298424;
		
		
		public final static int continue_member	= 2131299256;
		
		
		public final static int continue_vip_member	= 2131299257;
		
		
		public final static int continuous_sign_days	= 2131299800;
		
		
		public final static int cooker_list	= 2131297985;
		
		
		public final static int cooker_title	= 2131297977;
		
		
		public final static int copy	= 2131296648;
		
		
		public final static int copy_code_text	= 2131299622;
		
		
		public final static int copy_group_introduction	= 2131298760;
		
		
		public final static int copy_group_number	= 2131298737;
		
		
		public final static int copy_link	= 2131296833;
		
		
		public final static int copy_pb_url_success	= 2131296333;
		
		
		public final static int copy_succ_text	= 2131299626;
		
		
		public final static int copy_success	= 2131298587;
		
		
		public final static int copy_text	= 2131299618;
		
		
		public final static int copyright	= 2131296736;
		
		
		public final static int cost_dq_string	= 2131299969;
		
		
		public final static int count300	= 2131298813;
		
		
		public final static int cover_forum_name	= 2131298437;
		
		
		public final static int create_bar	= 2131296584;
		
		
		public final static int create_bar_guide_format	= 2131299414;
		
		
		public final static int create_bar_info1	= 2131298657;
		
		
		public final static int create_bar_info2	= 2131298655;
		
		
		public final static int create_live	= 2097610839;
		
		
		public final static int current_floor	= 2131298488;
		
		
		public final static int current_page	= 2131296337;
		
		
		public final static int custom_num	= 2131299211;
		
		
		public final static int custom_time	= 2131299192;
		
		
		public final static int data_load_error	= 2131296335;
		
		
		public final static int data_more	= 2131299920;
		
		
		public final static int data_too_big	= 2131296287;
		
		
		public final static int day	= 2131296634;
		
		
		public final static int day_one	= 2131298384;
		
		
		public final static int day_ten	= 2131298386;
		
		
		public final static int day_three	= 2131298385;
		
		
		public final static int day_title	= 2131299193;
		
		
		public final static int debug_app_name	= 2131296257;
		
		
		public final static int debug_close	= 2131296268;
		
		
		public final static int debug_opened	= 2131296265;
		
		
		public final static int def_cover_prompt	= 2131298559;
		
		
		public final static int def_good_class	= 2131298365;
		
		
		public final static int default_background	= 2131297885;
		
		
		public final static int default_bubble	= 2131297886;
		
		
		public final static int default_forbid_reason	= 2131299870;
		
		
		public final static int default_personalized_name	= 2131298642;
		
		
		public final static int default_share_to_game_content	= 2131297698;
		
		
		public final static int default_share_to_game_title	= 2131297697;
		
		
		public final static int default_theme	= 2131297884;
		
		
		public final static int degree	= 2131296780;
		
		
		public final static int del_count	= 2131297714;
		
		
		public final static int del_mark_success	= 2131299778;
		
		
		public final static int del_post	= 2131297757;
		
		
		public final static int del_post_confirm	= 2131296647;
		
		
		public final static int del_post_tip	= 2131296425;
		
		
		public final static int del_thread	= 2131298451;
		
		
		public final static int del_thread_confirm	= 2131296949;
		
		
		public final static int delete	= 2131296490;
		
		
		public final static int delete_account_and_group_cache	= 2131296840;
		
		
		public final static int delete_account_cancle	= 2131296685;
		
		
		public final static int delete_account_only	= 2131296839;
		
		
		public final static int delete_all_user_chat	= 2131299774;
		
		
		public final static int delete_fail	= 2131298459;
		
		
		public final static int delete_like_fail	= 2131299372;
		
		
		public final static int delete_like_success	= 2131299371;
		
		
		public final static int delete_loaded_package	= 2131299579;
		
		
		public final static int delete_post	= 2131298389;
		
		
		public final static int delete_ralation	= 2131299580;
		
		
		public final static int delete_selected_expressions	= 2131298484;
		
		
		public final static int delete_success	= 2131298458;
		
		
		public final static int delete_to_black_list	= 2131299347;
		
		
		public final static int delete_user_chat	= 2131296430;
		
		
		public final static int deleting	= 2131296583;
		
		
		public final static int detail	= 2131296795;
		
		
		public final static int diagnose	= 2131299111;
		
		
		public final static int dialog_cancel	= 2131296267;
		
		
		public final static int dialog_ok	= 2131296266;
		
		
		public final static int disagree	= 2131298827;
		
		
		public final static int discount_price	= 2131299230;
		
		
		public final static int discover	= 2131296854;
		
		
		public final static int discover_item_mylive	= 2131297020;
		
		
		public final static int discover_more_bar	= 2131299374;
		
		
		public final static int discuss	= 2131298431;
		
		
		public final static int discuss_floor	= 2131298436;
		
		
		public final static int display_big_image	= 2097610753;
		
		
		public final static int distance	= 2131297764;
		
		
		public final static int distance_of_you	= 2131299795;
		
		
		public final static int dl_btn_cancle	= 2131297050;
		
		
		public final static int dl_btn_ok	= 2131297051;
		
		
		public final static int dl_btn_wait	= 2131297052;
		
		
		public final static int dl_msg_name	= 2131297048;
		
		
		public final static int dl_msg_path	= 2131297049;
		
		
		public final static int dl_title	= 2131297047;
		
		
		public final static int done	= 2131296407;
		
		
		public final static int donwload_url_error	= 2131299571;
		
		
		public final static int double_back_quit	= 2131297024;
		
		
		public final static int downing_game_number	= 2131299583;
		
		
		public final static int download	= 2131296667;
		
		
		public final static int download_baidu_video	= 2131298353;
		
		
		public final static int download_baidu_video_dialog	= 2131298352;
		
		
		public final static int download_begin_tip	= 2131296447;
		
		
		public final static int download_cancel	= 2131296449;
		
		
		public final static int download_exit	= 2131296467;
		
		
		public final static int download_fail	= 2131296454;
		
		
		public final static int download_fail_net	= 2131296455;
		
		
		public final static int download_fail_no_sd	= 2131296453;
		
		
		public final static int download_fail_over_max	= 2131296446;
		
		
		public final static int download_fail_tip	= 2131296452;
		
		
		public final static int download_fail_tip_net	= 2131296450;
		
		
		public final static int download_fail_tip_sdcrad	= 2131296451;
		
		
		public final static int download_free	= 2131297905;
		
		
		public final static int download_iqiyi_app	= 2131296918;
		
		
		public final static int download_iqiyi_app_dialog	= 2131296916;
		
		
		public final static int download_update	= 2131296668;
		
		
		public final static int download_will_begin	= 2131296448;
		
		
		public final static int downloaded	= 2131297748;
		
		
		public final static int downloaded_install	= 2131299129;
		
		
		public final static int downloading	= 2131296516;
		
		
		public final static int downloading2	= 2131296615;
		
		
		public final static int downloading_tip	= 2131296920;
		
		
		public final static int dq_left_bracket	= 2131299968;
		
		
		public final static int dq_loading_dialog_default_msg	= 2131297290;
		
		
		public final static int dq_pay_cancel	= 2131297291;
		
		
		public final static int dq_pay_confirm	= 2131297292;
		
		
		public final static int dq_pay_result_success	= 2131297293;
		
		
		public final static int dq_right_bracket	= 2131299971;
		
		
		public final static int draft_save_success	= 2131299164;
		
		
		public final static int draft_to_send	= 2131298359;
		
		
		public final static int dredge	= 2131299262;
		
		
		public final static int dredge_member	= 2131299255;
		
		
		public final static int dredge_v	= 2131299261;
		
		
		public final static int ebpay_abandon_balance_charge	= 2131297481;
		
		
		public final static int ebpay_abandon_pay	= 2131297465;
		
		
		public final static int ebpay_abandon_withdraw	= 2131297478;
		
		
		public final static int ebpay_accept	= 2131297371;
		
		
		public final static int ebpay_account_safe	= 2131297343;
		
		
		public final static int ebpay_add_bankcard	= 2131297457;
		
		
		public final static int ebpay_add_card	= 2131297299;
		
		
		public final static int ebpay_add_debit	= 2131297470;
		
		
		public final static int ebpay_add_debit_tip	= 2131297469;
		
		
		public final static int ebpay_argree	= 2131297361;
		
		
		public final static int ebpay_back_cp	= 2131297401;
		
		
		public final static int ebpay_balance_charge_success	= 2131297453;
		
		
		public final static int ebpay_bank_belong	= 2131297348;
		
		
		public final static int ebpay_bank_bind_phone	= 2131297357;
		
		
		public final static int ebpay_bank_cvv2	= 2131297359;
		
		
		public final static int ebpay_bank_or_mobile_no_null	= 2131297389;
		
		
		public final static int ebpay_bank_phone	= 2131297358;
		
		
		public final static int ebpay_bankcard_info	= 2131297464;
		
		
		public final static int ebpay_bd_my_coupon	= 2131298166;
		
		
		public final static int ebpay_bd_my_wallet	= 2131297295;
		
		
		public final static int ebpay_bd_wallet	= 2131297294;
		
		
		public final static int ebpay_bind_card	= 2131297467;
		
		
		public final static int ebpay_calc_payment_loading	= 2131298042;
		
		
		public final static int ebpay_call_kefu	= 2131297462;
		
		
		public final static int ebpay_cancel	= 2131297302;
		
		
		public final static int ebpay_cancel_fill_info	= 2131298035;
		
		
		public final static int ebpay_cancel_pay	= 2131297476;
		
		
		public final static int ebpay_card_empty	= 2131297380;
		
		
		public final static int ebpay_card_end_dim	= 2131297352;
		
		
		public final static int ebpay_card_error	= 2131297382;
		
		
		public final static int ebpay_card_no	= 2131297375;
		
		
		public final static int ebpay_card_tip	= 2131297349;
		
		
		public final static int ebpay_check_pc_pass	= 2131298045;
		
		
		public final static int ebpay_check_phone	= 2131297368;
		
		
		public final static int ebpay_check_pwd	= 2131297472;
		
		
		public final static int ebpay_checkbox_lable	= 2131297496;
		
		
		public final static int ebpay_choose_confirm	= 2131298034;
		
		
		public final static int ebpay_choose_credit_tip	= 2131297341;
		
		
		public final static int ebpay_choose_credit_tip2	= 2131297342;
		
		
		public final static int ebpay_choose_credit_type	= 2131297339;
		
		
		public final static int ebpay_choose_debit_type	= 2131297340;
		
		
		public final static int ebpay_choose_modify_card	= 2131298033;
		
		
		public final static int ebpay_choose_score_balnace_dialog_btn	= 2131298040;
		
		
		public final static int ebpay_complete_pass	= 2131297484;
		
		
		public final static int ebpay_complete_tip	= 2131297441;
		
		
		public final static int ebpay_confirm	= 2131297301;
		
		
		public final static int ebpay_confirm_abandon_balance_charge	= 2131297480;
		
		
		public final static int ebpay_confirm_abandon_pay	= 2131297466;
		
		
		public final static int ebpay_confirm_abandon_withdraw	= 2131297477;
		
		
		public final static int ebpay_confirm_exit	= 2131297313;
		
		
		public final static int ebpay_confirm_logout	= 2131297314;
		
		
		public final static int ebpay_confirm_protocol	= 2131297432;
		
		
		public final static int ebpay_coupon	= 2131297494;
		
		
		public final static int ebpay_cvv2_tip	= 2131297436;
		
		
		public final static int ebpay_cvv2_tip_title	= 2131297434;
		
		
		public final static int ebpay_date_tip	= 2131297438;
		
		
		public final static int ebpay_date_tip_title	= 2131297435;
		
		
		public final static int ebpay_digits	= 2131297310;
		
		
		public final static int ebpay_discount_yuan	= 2131297490;
		
		
		public final static int ebpay_error_cer	= 2131297332;
		
		
		public final static int ebpay_error_cer_	= 2131297333;
		
		
		public final static int ebpay_error_cvv	= 2131297328;
		
		
		public final static int ebpay_error_date	= 2131297326;
		
		
		public final static int ebpay_error_id	= 2131297330;
		
		
		public final static int ebpay_error_name	= 2131297329;
		
		
		public final static int ebpay_error_phone	= 2131297331;
		
		
		public final static int ebpay_exit	= 2131297304;
		
		
		public final static int ebpay_exit_pay	= 2131297439;
		
		
		public final static int ebpay_fill_info	= 2131297443;
		
		
		public final static int ebpay_final_price	= 2131297491;
		
		
		public final static int ebpay_finish_pay	= 2131297456;
		
		
		public final static int ebpay_format_date	= 2131297327;
		
		
		public final static int ebpay_get_sms_code	= 2131297320;
		
		
		public final static int ebpay_get_sms_error	= 2131297366;
		
		
		public final static int ebpay_get_userinfo_error	= 2131297317;
		
		
		public final static int ebpay_help_phone_no	= 2131297427;
		
		
		public final static int ebpay_hint_last4num	= 2131297414;
		
		
		public final static int ebpay_id_card	= 2131297355;
		
		
		public final static int ebpay_id_cardholder_id_cardnum	= 2131297356;
		
		
		public final static int ebpay_img	= 2131297309;
		
		
		public final static int ebpay_input_mobile_pwd	= 2131297460;
		
		
		public final static int ebpay_input_pc_pass	= 2131298043;
		
		
		public final static int ebpay_input_sms_code	= 2131297321;
		
		
		public final static int ebpay_input_sms_vcode	= 2131297461;
		
		
		public final static int ebpay_inter_error	= 2131297374;
		
		
		public final static int ebpay_invalid_face_value	= 2131297379;
		
		
		public final static int ebpay_know	= 2131297402;
		
		
		public final static int ebpay_last_nums	= 2131297318;
		
		
		public final static int ebpay_loading	= 2131297483;
		
		
		public final static int ebpay_login	= 2131297404;
		
		
		public final static int ebpay_logout	= 2131297306;
		
		
		public final static int ebpay_mobile_tip	= 2131297437;
		
		
		public final static int ebpay_modified_pwd	= 2131297473;
		
		
		public final static int ebpay_modify_success	= 2131297444;
		
		
		public final static int ebpay_money_not_enough	= 2131297384;
		
		
		public final static int ebpay_musteasypay_activity	= 2131298066;
		
		
		public final static int ebpay_musteasypay_other	= 2131298068;
		
		
		public final static int ebpay_musteasypay_score	= 2131298067;
		
		
		public final static int ebpay_name	= 2131297354;
		
		
		public final static int ebpay_no_card_pay_tip1	= 2131297394;
		
		
		public final static int ebpay_no_card_pay_tip2	= 2131297395;
		
		
		public final static int ebpay_no_card_pay_tip3	= 2131297396;
		
		
		public final static int ebpay_no_network	= 2131297307;
		
		
		public final static int ebpay_no_pwd_complete_tip	= 2131297442;
		
		
		public final static int ebpay_noactivity_balance	= 2131298069;
		
		
		public final static int ebpay_noactivity_self	= 2131298071;
		
		
		public final static int ebpay_noactivity_zhuanzhang	= 2131298070;
		
		
		public final static int ebpay_nobalance_activity	= 2131298056;
		
		
		public final static int ebpay_nobalance_balance	= 2131298055;
		
		
		public final static int ebpay_nobalance_order	= 2131298057;
		
		
		public final static int ebpay_nobalance_pwd	= 2131298053;
		
		
		public final static int ebpay_nobalance_score	= 2131298058;
		
		
		public final static int ebpay_nobalance_sp	= 2131298054;
		
		
		public final static int ebpay_noeasypay_balance	= 2131298065;
		
		
		public final static int ebpay_none_passid_tips	= 2131298221;
		
		
		public final static int ebpay_nopass_desc	= 2131297498;
		
		
		public final static int ebpay_nopass_title	= 2131297500;
		
		
		public final static int ebpay_noscroe_balance	= 2131298060;
		
		
		public final static int ebpay_noscroe_order	= 2131298064;
		
		
		public final static int ebpay_noscroe_order0	= 2131298062;
		
		
		public final static int ebpay_noscroe_pwd	= 2131298059;
		
		
		public final static int ebpay_noscroe_self	= 2131298063;
		
		
		public final static int ebpay_noscroe_zhuanzhang	= 2131298061;
		
		
		public final static int ebpay_not_exit	= 2131297305;
		
		
		public final static int ebpay_not_login	= 2131297319;
		
		
		public final static int ebpay_not_receive_sms	= 2131297433;
		
		
		public final static int ebpay_not_support	= 2131297385;
		
		
		public final static int ebpay_only_complete_top_left_tip	= 2131297429;
		
		
		public final static int ebpay_operation_tip	= 2131297445;
		
		
		public final static int ebpay_operation_tip_baidu_service_phonenum	= 2131297447;
		
		
		public final static int ebpay_operation_tip_bank_service_phonenum	= 2131297446;
		
		
		public final static int ebpay_order_confirm	= 2131297486;
		
		
		public final static int ebpay_order_no	= 2131297488;
		
		
		public final static int ebpay_overdue_tip	= 2131297493;
		
		
		public final static int ebpay_pass_empty	= 2131297381;
		
		
		public final static int ebpay_pass_error	= 2131297383;
		
		
		public final static int ebpay_pass_locked_tip	= 2131297463;
		
		
		public final static int ebpay_pass_tips	= 2131298222;
		
		
		public final static int ebpay_passport_getpass	= 2131298207;
		
		
		public final static int ebpay_passport_loading	= 2131297390;
		
		
		public final static int ebpay_passport_logining	= 2131297391;
		
		
		public final static int ebpay_passport_reging	= 2131297392;
		
		
		public final static int ebpay_pay_error	= 2131297415;
		
		
		public final static int ebpay_pay_error_huafei	= 2131297416;
		
		
		public final static int ebpay_pay_error_zhuanzhuang	= 2131297417;
		
		
		public final static int ebpay_pay_fail	= 2131297454;
		
		
		public final static int ebpay_pay_mode_credit	= 2131297297;
		
		
		public final static int ebpay_pay_mode_debit	= 2131297298;
		
		
		public final static int ebpay_pay_next	= 2131297364;
		
		
		public final static int ebpay_pay_success	= 2131297450;
		
		
		public final static int ebpay_pay_with_another_card	= 2131298036;
		
		
		public final static int ebpay_paying	= 2131297315;
		
		
		public final static int ebpay_paying_2	= 2131297471;
		
		
		public final static int ebpay_payresult_baizhuanfen	= 2131297338;
		
		
		public final static int ebpay_payresult_huifei	= 2131297335;
		
		
		public final static int ebpay_payresult_jiaoyi	= 2131298032;
		
		
		public final static int ebpay_payresult_transfer	= 2131297337;
		
		
		public final static int ebpay_payresult_withdraw	= 2131297336;
		
		
		public final static int ebpay_paytype_no_support	= 2131297393;
		
		
		public final static int ebpay_pc_pass	= 2131298044;
		
		
		public final static int ebpay_phone_no_verification	= 2131297360;
		
		
		public final static int ebpay_protocol	= 2131297362;
		
		
		public final static int ebpay_pwd_changed	= 2131297424;
		
		
		public final static int ebpay_pwd_check_tip	= 2131297419;
		
		
		public final static int ebpay_pwd_check_tip2	= 2131297420;
		
		
		public final static int ebpay_pwd_confim_tip	= 2131297421;
		
		
		public final static int ebpay_pwd_done	= 2131297422;
		
		
		public final static int ebpay_pwd_forget	= 2131297425;
		
		
		public final static int ebpay_pwd_forget_success	= 2131297426;
		
		
		public final static int ebpay_pwd_old_error	= 2131297423;
		
		
		public final static int ebpay_pwd_set_tip	= 2131297418;
		
		
		public final static int ebpay_pwdpay_balance_pay	= 2131298233;
		
		
		public final static int ebpay_pwdpay_balance_pre	= 2131298051;
		
		
		public final static int ebpay_pwdpay_bankcard	= 2131298049;
		
		
		public final static int ebpay_pwdpay_continue	= 2131298048;
		
		
		public final static int ebpay_pwdpay_first_launch_tip	= 2131298231;
		
		
		public final static int ebpay_pwdpay_payment_pre	= 2131298232;
		
		
		public final static int ebpay_pwdpay_payment_select	= 2131298050;
		
		
		public final static int ebpay_pwdpay_score_pre	= 2131298052;
		
		
		public final static int ebpay_query_order_fail	= 2131297386;
		
		
		public final static int ebpay_query_pwd_fail	= 2131297387;
		
		
		public final static int ebpay_querying_bank_list	= 2131297388;
		
		
		public final static int ebpay_reg	= 2131297403;
		
		
		public final static int ebpay_reget_debits	= 2131297400;
		
		
		public final static int ebpay_req_fail	= 2131297311;
		
		
		public final static int ebpay_resend	= 2131297322;
		
		
		public final static int ebpay_resend_lable	= 2131297323;
		
		
		public final static int ebpay_resolve_error	= 2131297308;
		
		
		public final static int ebpay_retry	= 2131297303;
		
		
		public final static int ebpay_safe_encrypt	= 2131297367;
		
		
		public final static int ebpay_safe_handle	= 2131297369;
		
		
		public final static int ebpay_save_tip	= 2131298041;
		
		
		public final static int ebpay_select_other	= 2131297365;
		
		
		public final static int ebpay_select_otherpaytype	= 2131297497;
		
		
		public final static int ebpay_select_pay_card	= 2131297296;
		
		
		public final static int ebpay_send_fail	= 2131297325;
		
		
		public final static int ebpay_set_pc_pass	= 2131298047;
		
		
		public final static int ebpay_set_pc_pass_tip	= 2131298046;
		
		
		public final static int ebpay_set_phone_paycode	= 2131297458;
		
		
		public final static int ebpay_set_pwd_success	= 2131297474;
		
		
		public final static int ebpay_setnopass_tip	= 2131297499;
		
		
		public final static int ebpay_setting	= 2131297316;
		
		
		public final static int ebpay_sms_code_sent	= 2131297431;
		
		
		public final static int ebpay_sms_sent	= 2131297324;
		
		
		public final static int ebpay_sms_verify	= 2131297459;
		
		
		public final static int ebpay_sp_name	= 2131297487;
		
		
		public final static int ebpay_ssl	= 2131298169;
		
		
		public final static int ebpay_still_to_pay	= 2131297482;
		
		
		public final static int ebpay_sub_title_find_pwd	= 2131297412;
		
		
		public final static int ebpay_sub_title_my_card	= 2131297413;
		
		
		public final static int ebpay_submit_pay	= 2131297363;
		
		
		public final static int ebpay_support_banks	= 2131297397;
		
		
		public final static int ebpay_supported_cards	= 2131297475;
		
		
	}
	
	
}
