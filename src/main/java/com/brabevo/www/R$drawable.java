package com.brabevo.www;

/**
 * Every value is a compile-time constant, so the compiler copies it into each class that reads it.
 * Changing a number here without rebuilding those classes leaves them pointing at the old
 * resource. The IDs follow the platform layout 0xPPTTEEEE: the top byte is the package (0x7f), the
 * next byte is the resource type (0x07 for every drawable here), and the low 16 bits are the entry
 * index.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006. The
     * resources table must hold a drawable at that exact slot, or the lookup fails at runtime.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    public static final int abc_vector_test = 0x7f070059;
    public static final int avd_hide_password = 0x7f07005a;
    public static final int avd_show_password = 0x7f07005b;
    /**
     * The app's own drawables continue the same numbering straight after the library entries, with
     * no gap: 0x7f070059 on the line before, then 0x7f07005a. Library and app drawables therefore
     * share one ID range and must not collide.
     */
    public static final int bg_agency_banner = 0x7f07005c;
    public static final int bg_main_banner = 0x7f07005d;
    public static final int bg_personal_banner = 0x7f07005e;
    public static final int black_background = 0x7f07005f;
    public static final int btn_bg_on_sale = 0x7f070060;
    public static final int btn_big_red_bg_corner_4 = 0x7f070061;
    public static final int btn_gray_bg_corner_4 = 0x7f070062;
    public static final int btn_green_bg_corner_4 = 0x7f070063;
    public static final int btn_pink_bg_corner_4 = 0x7f070064;
    public static final int btn_red_bg_corner_4 = 0x7f070065;
    public static final int btn_sort_bg = 0x7f070066;
    public static final int btn_white_bg_corner_10 = 0x7f070067;
    public static final int btn_white_bg_corner_11 = 0x7f070068;
    public static final int btn_white_bg_corner_180 = 0x7f070069;
    public static final int btn_white_bg_corner_4 = 0x7f07006a;
    public static final int btn_white_bg_corner_4_no_solid = 0x7f07006b;
    /**
     * The design_ and mtrl_ names sit in the same 0x7f07 range as the app's own drawables. That
     * means an app drawable with the same name would take this slot and replace the library image
     * everywhere it is used.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07006c;
    public static final int design_fab_background = 0x7f07006d;
    public static final int design_ic_visibility = 0x7f07006e;
    public static final int design_ic_visibility_off = 0x7f07006f;
    public static final int design_password_eye = 0x7f070070;
    public static final int design_snackbar_background = 0x7f070071;
    public static final int gray_radius = 0x7f070072;
    /**
     * Launcher and notification drawables are read through these IDs like any other. Renaming the
     * file behind one changes its position in the sorted order, and so changes its number.
     */
    public static final int ic_launcher_background = 0x7f070073;
    public static final int ic_mtrl_chip_checked_black = 0x7f070074;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070075;
    public static final int ic_mtrl_chip_close_circle = 0x7f070076;
    public static final int icon_agency = 0x7f070077;
    public static final int icon_agency_selected = 0x7f070078;
    public static final int icon_agency_un_selected = 0x7f070079;
    public static final int icon_agent_customer = 0x7f07007a;
    public static final int icon_agent_order = 0x7f07007b;
    public static final int icon_arrow_back = 0x7f07007c;
    public static final int icon_arrow_down = 0x7f07007d;
    public static final int icon_arrow_enter = 0x7f07007e;
    public static final int icon_arrow_left = 0x7f07007f;
    public static final int icon_arrow_right = 0x7f070080;
    public static final int icon_arrow_up = 0x7f070081;
    public static final int icon_brand_market = 0x7f070082;
    public static final int icon_captcha = 0x7f070083;
    public static final int icon_clear = 0x7f070084;
    public static final int icon_close_dark = 0x7f070085;
    public static final int icon_collected = 0x7f070086;
    public static final int icon_collecting = 0x7f070087;
    public static final int icon_contact = 0x7f070088;
    public static final int icon_customer = 0x7f070089;
    public static final int icon_decrease = 0x7f07008a;
    public static final int icon_default = 0x7f07008b;
    public static final int icon_down = 0x7f07008c;
    public static final int icon_edit = 0x7f07008d;
    public static final int icon_email = 0x7f07008e;
    public static final int icon_head_img_default = 0x7f07008f;
    public static final int icon_home_selected = 0x7f070090;
    public static final int icon_home_un_selected = 0x7f070091;
    public static final int icon_increase = 0x7f070092;
    public static final int icon_info = 0x7f070093;
    public static final int icon_logo = 0x7f070094;
    public static final int icon_main_tab_ensure_power = 0x7f070095;
    public static final int icon_main_tab_exchange = 0x7f070096;
    public static final int icon_main_tab_protect_power = 0x7f070097;
    public static final int icon_main_tab_register = 0x7f070098;
    public static final int icon_new_message = 0x7f070099;
    public static final int icon_onsale = 0x7f07009a;
    public static final int icon_personal_selected = 0x7f07009b;
    public static final int icon_personal_un_selected = 0x7f07009c;
    public static final int icon_phone = 0x7f07009d;
    public static final int icon_search = 0x7f07009e;
    public static final int icon_search_gray = 0x7f07009f;
    public static final int icon_setting = 0x7f0700a0;
    public static final int icon_share_circle = 0x7f0700a1;
    public static final int icon_share_qq = 0x7f0700a2;
    public static final int icon_share_wechat = 0x7f0700a3;
    public static final int icon_shopping_car = 0x7f0700a4;
    public static final int icon_sort = 0x7f0700a5;
    public static final int icon_sort_default = 0x7f0700a6;
    public static final int icon_sort_down = 0x7f0700a7;
    public static final int icon_sort_up = 0x7f0700a8;
    public static final int icon_success = 0x7f0700a9;
    public static final int icon_un_collected = 0x7f0700aa;
    public static final int icon_unedit = 0x7f0700ab;
    public static final int icon_up = 0x7f0700ac;
    public static final int icon_wechat = 0x7f0700ad;
    public static final int launcher = 0x7f0700ae;
    public static final int mtrl_snackbar_background = 0x7f0700af;
    public static final int mtrl_tabs_default_indicator = 0x7f0700b0;
    public static final int navigation_empty_icon = 0x7f0700b1;
    public static final int no_banner = 0x7f0700b2;
    /**
     * The notification_ entries keep the same type byte 0x07 as every other drawable. Drawable
     * loading code can therefore treat them exactly like the app's own images.
     */
    public static final int notification_action_background = 0x7f0700b3;
    public static final int notification_bg = 0x7f0700b4;
    public static final int notification_bg_low = 0x7f0700b5;
    public static final int notification_bg_low_normal = 0x7f0700b6;
    public static final int notification_bg_low_pressed = 0x7f0700b7;
    public static final int notification_bg_normal = 0x7f0700b8;
    public static final int notification_bg_normal_pressed = 0x7f0700b9;
    public static final int notification_icon_background = 0x7f0700ba;
    public static final int notification_template_icon_bg = 0x7f0700bb;
    public static final int notification_template_icon_low_bg = 0x7f0700bc;
    public static final int notification_tile_bg = 0x7f0700bd;
    public static final int notify_panel_notification_icon_bg = 0x7f0700be;
    public static final int read_count_bg = 0x7f0700bf;
    public static final int selector_brand_type = 0x7f0700c0;
    public static final int selector_brand_type2 = 0x7f0700c1;
    public static final int selector_brand_type_text_color = 0x7f0700c2;
    public static final int selector_brand_type_text_color2 = 0x7f0700c3;
    public static final int selector_main_tab_agency = 0x7f0700c4;
    public static final int selector_main_tab_home = 0x7f0700c5;
    public static final int selector_main_tab_personal = 0x7f0700c6;
    public static final int test_img = 0x7f0700c7;
    public static final int tooltip_frame_dark = 0x7f0700c8;
    public static final int tooltip_frame_light = 0x7f0700c9;
    /**
     * This is the highest entry, index 0x00ca, which is 202. The first entry is 0x0006, so 0x0006
     * through 0x00ca gives 197 consecutive constants, one per line in this class.
     */
    public static final int white_radius = 0x7f0700ca;

    /**
     * The class only holds static constants. Creating an instance gives access to nothing that the
     * static fields do not already provide.
     */
    public R$drawable() {
    }
}
