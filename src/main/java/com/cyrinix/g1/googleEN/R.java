package com.cyrinix.g1.googleEN;

public final class R {
    public static final class attr {
        public static final int buttonSize = 0x7f010003;
        public static final int circleCrop = 0x7f010002;
        public static final int colorScheme = 0x7f010004;
        public static final int imageAspectRatio = 0x7f010001;
        public static final int imageAspectRatioAdjust = 0x7f010000;
        public static final int scopeUris = 0x7f010005;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f060008;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060003;
        public static final int common_google_signin_btn_text_light = 0x7f060009;
        public static final int common_google_signin_btn_text_light_default = 0x7f060004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060007;
        public static final int common_google_signin_btn_tint = 0x7f06000a;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f020000;
        public static final int common_google_signin_btn_icon_dark = 0x7f020001;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020004;
        public static final int common_google_signin_btn_icon_disabled = 0x7f020005;
        public static final int common_google_signin_btn_icon_light = 0x7f020006;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020007;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020009;
        public static final int common_google_signin_btn_text_dark = 0x7f02000a;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000b;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f02000d;
        public static final int common_google_signin_btn_text_disabled = 0x7f02000e;
        public static final int common_google_signin_btn_text_light = 0x7f02000f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020010;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020011;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f020012;
        public static final int googleg_disabled_color_18 = 0x7f020013;
        public static final int googleg_standard_color_18 = 0x7f020014;
        public static final int icon = 0x7f020015;
    }
    public static final class id {
        public static final int action_forgot_password = 0x7f070010;
        public static final int adjust_height = 0x7f070002;
        public static final int adjust_width = 0x7f070001;
        public static final int auto = 0x7f070008;
        public static final int dark = 0x7f070006;
        public static final int email = 0x7f07000c;
        public static final int icon_only = 0x7f070005;
        public static final int light = 0x7f070007;
        public static final int login = 0x7f07000e;
        public static final int login_form = 0x7f07000b;
        public static final int login_status = 0x7f070009;
        public static final int login_status_message = 0x7f07000a;
        public static final int none = 0x7f070000;
        public static final int password = 0x7f07000d;
        public static final int sign_in_button = 0x7f07000f;
        public static final int standard = 0x7f070003;
        public static final int wide = 0x7f070004;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int activity_ddylogin_test = 0x7f030000;
    }
    public static final class menu {
        public static final int ddylogin_test = 0x7f090000;
    }
    public static final class string {
        public static final int action_forgot_password = 0x7f040006;
        public static final int action_sign_in_register = 0x7f040004;
        public static final int action_sign_in_short = 0x7f040005;
        public static final int app_name = 0x7f040000;
        public static final int common_google_play_services_enable_button = 0x7f04000c;
        public static final int common_google_play_services_enable_text = 0x7f04000d;
        public static final int common_google_play_services_enable_title = 0x7f04000e;
        public static final int common_google_play_services_install_button = 0x7f04000f;
        public static final int common_google_play_services_install_text = 0x7f040010;
        public static final int common_google_play_services_install_title = 0x7f040011;
        public static final int common_google_play_services_notification_channel_name = 0x7f040012;
        public static final int common_google_play_services_notification_ticker = 0x7f040013;
        public static final int common_google_play_services_unknown_issue = 0x7f040026;
        public static final int common_google_play_services_unsupported_text = 0x7f040014;
        public static final int common_google_play_services_update_button = 0x7f040015;
        public static final int common_google_play_services_update_text = 0x7f040016;
        public static final int common_google_play_services_update_title = 0x7f040017;
        public static final int common_google_play_services_updating_text = 0x7f040018;
        public static final int common_google_play_services_wear_update_text = 0x7f040019;
        public static final int common_open_on_phone = 0x7f04001a;
        public static final int common_signin_button_text = 0x7f04001b;
        public static final int common_signin_button_text_long = 0x7f04001c;
        public static final int default_web_client_id = 0x7f04001d;
        public static final int error_field_required = 0x7f04000b;
        public static final int error_incorrect_password = 0x7f04000a;
        public static final int error_invalid_email = 0x7f040008;
        public static final int error_invalid_password = 0x7f040009;
        public static final int firebase_database_url = 0x7f04001f;
        public static final int ga_trackingId = 0x7f04001e;
        public static final int gcm_defaultSenderId = 0x7f040020;
        public static final int google_api_key = 0x7f040021;
        public static final int google_app_id = 0x7f040022;
        public static final int google_crash_reporting_api_key = 0x7f040023;
        public static final int google_storage_bucket = 0x7f040024;
        public static final int login_progress_signing_in = 0x7f040007;
        public static final int project_id = 0x7f040025;
        public static final int prompt_email = 0x7f040002;
        public static final int prompt_password = 0x7f040003;
        public static final int title_activity_ddylogin_test = 0x7f040001;
    }
    public static final class style {
        public static final int LoginFormContainer = 0x7f050000;
    }
    public static final class styleable {
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.cyrinix.g1.googleEN:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.cyrinix.g1.googleEN:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.cyrinix.g1.googleEN:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.cyrinix.g1.googleEN.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.cyrinix.g1.googleEN:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link com.cyrinix.g1.googleEN.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.cyrinix.g1.googleEN:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.cyrinix.g1.googleEN.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.cyrinix.g1.googleEN:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize com.cyrinix.g1.googleEN:buttonSize}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme com.cyrinix.g1.googleEN:colorScheme}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris com.cyrinix.g1.googleEN:scopeUris}</code></td><td></td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.cyrinix.g1.googleEN.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.cyrinix.g1.googleEN:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.cyrinix.g1.googleEN.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.cyrinix.g1.googleEN:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link com.cyrinix.g1.googleEN.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.cyrinix.g1.googleEN:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
    };
}
