/*
 * Holds integer identifiers as compile-time constants, grouped by name: a run of names starting
 * _comics_, a run starting abc_, a run starting comics_ that repeats every suffix of the first
 * run, and a handful of single entries. No code here computes or changes a value at run time;
 * other code only reads the fields. Each field is a static final int set from a literal, so the
 * Java compiler copies the number into every class that reads it, and a changed value reaches a
 * caller only once that caller is recompiled. Within each of the three large runs the values climb
 * by exactly one per field. They follow the string sort order of the names rather than their
 * numeric suffixes, and each comics_ value equals its _comics_ twin plus 211.
 */
package app.ids;

/**
 * The class is final, so it cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, though an instance carries no state because every field is static. Every
 * value is positive and above 2,131,000,000, so a test against 0 or a negative number never
 * matches one of these fields, and no two fields here share a value.
 */
public final class ComicStringIds {

    /**
     * Start of a run of 134 fields that runs without gaps from 2131820545 up to 2131820678 at
     * _comics_9_3; every integer from the first to the last is taken by one of these fields, so no
     * value inside that range is free.
     */
    public static final int _comics_1 = 2131820545;
    public static final int _comics_11_1 = 2131820546;
    public static final int _comics_11_2 = 2131820547;
    public static final int _comics_11_3 = 2131820548;
    public static final int _comics_12_1 = 2131820549;
    public static final int _comics_12_2 = 2131820550;
    public static final int _comics_13_1 = 2131820551;
    public static final int _comics_13_2 = 2131820552;
    public static final int _comics_14_1 = 2131820553;
    public static final int _comics_14_2 = 2131820554;
    public static final int _comics_15_1 = 2131820555;
    public static final int _comics_15_2 = 2131820556;
    public static final int _comics_15_3 = 2131820557;
    public static final int _comics_15_4 = 2131820558;
    public static final int _comics_15_5 = 2131820559;
    public static final int _comics_15_6 = 2131820560;
    public static final int _comics_15_7 = 2131820561;
    public static final int _comics_15_8 = 2131820562;
    public static final int _comics_16_1 = 2131820563;
    public static final int _comics_16_2 = 2131820564;
    public static final int _comics_16_3 = 2131820565;
    public static final int _comics_17_1 = 2131820566;
    public static final int _comics_17_2 = 2131820567;
    public static final int _comics_17_3 = 2131820568;
    public static final int _comics_17_4 = 2131820569;
    public static final int _comics_18_1 = 2131820570;
    public static final int _comics_18_2 = 2131820571;
    public static final int _comics_18_3 = 2131820572;
    public static final int _comics_18_4 = 2131820573;
    public static final int _comics_18_5 = 2131820574;
    public static final int _comics_18_6 = 2131820575;
    public static final int _comics_18_7 = 2131820576;
    public static final int _comics_18_8 = 2131820577;
    public static final int _comics_19_1 = 2131820578;
    public static final int _comics_19_2 = 2131820579;
    public static final int _comics_19_3 = 2131820580;
    public static final int _comics_19_4 = 2131820581;
    public static final int _comics_20_1 = 2131820582;
    public static final int _comics_20_2 = 2131820583;
    public static final int _comics_21 = 2131820584;
    public static final int _comics_22 = 2131820585;
    public static final int _comics_23_1 = 2131820586;
    public static final int _comics_23_2 = 2131820587;
    public static final int _comics_24_1 = 2131820588;
    public static final int _comics_24_2 = 2131820589;
    public static final int _comics_24_3 = 2131820590;
    public static final int _comics_24_4 = 2131820591;
    public static final int _comics_25_1 = 2131820592;
    public static final int _comics_25_2 = 2131820593;
    public static final int _comics_25_3 = 2131820594;
    public static final int _comics_25_4 = 2131820595;
    public static final int _comics_25_5 = 2131820596;
    public static final int _comics_25_6 = 2131820597;
    public static final int _comics_25_7 = 2131820598;
    public static final int _comics_26_1 = 2131820599;
    public static final int _comics_26_2 = 2131820600;
    public static final int _comics_26_3 = 2131820601;
    public static final int _comics_26_4 = 2131820602;
    public static final int _comics_27_1 = 2131820603;
    public static final int _comics_27_2 = 2131820604;
    public static final int _comics_27_3 = 2131820605;
    public static final int _comics_28_1 = 2131820606;
    public static final int _comics_28_2 = 2131820607;
    public static final int _comics_29_1 = 2131820608;
    public static final int _comics_29_2 = 2131820609;
    public static final int _comics_29_3 = 2131820610;
    public static final int _comics_29_4 = 2131820611;
    /**
     * The order is by characters, not by number: _comics_2_1 (2131820612) comes right after
     * _comics_29_4 (2131820611). After the shared prefix _comics_2, the next character of one name
     * is '9' and of the other '_', and '_' sorts after every digit in ASCII.
     */
    public static final int _comics_2_1 = 2131820612;
    public static final int _comics_2_2 = 2131820613;
    /**
     * The same rule on a shorter name: _comics_3 (2131820614) sorts before _comics_30 (2131820615)
     * because a string that is a prefix of another comes first, and _comics_31 follows at
     * 2131820616.
     */
    public static final int _comics_3 = 2131820614;
    public static final int _comics_30 = 2131820615;
    public static final int _comics_31 = 2131820616;
    public static final int _comics_32_1 = 2131820617;
    public static final int _comics_32_2 = 2131820618;
    public static final int _comics_32_3 = 2131820619;
    public static final int _comics_32_4 = 2131820620;
    public static final int _comics_33_1 = 2131820621;
    public static final int _comics_33_2 = 2131820622;
    public static final int _comics_33_3 = 2131820623;
    public static final int _comics_33_4 = 2131820624;
    public static final int _comics_34_1 = 2131820625;
    public static final int _comics_34_2 = 2131820626;
    public static final int _comics_34_3 = 2131820627;
    public static final int _comics_34_4 = 2131820628;
    public static final int _comics_35_1 = 2131820629;
    public static final int _comics_35_2 = 2131820630;
    public static final int _comics_35_3 = 2131820631;
    public static final int _comics_35_4 = 2131820632;
    public static final int _comics_35_5 = 2131820633;
    public static final int _comics_35_6 = 2131820634;
    public static final int _comics_36_1 = 2131820635;
    public static final int _comics_36_2 = 2131820636;
    public static final int _comics_36_3 = 2131820637;
    public static final int _comics_36_4 = 2131820638;
    public static final int _comics_36_5 = 2131820639;
    public static final int _comics_36_6 = 2131820640;
    public static final int _comics_37_1 = 2131820641;
    public static final int _comics_37_2 = 2131820642;
    public static final int _comics_37_3 = 2131820643;
    public static final int _comics_37_4 = 2131820644;
    public static final int _comics_37_5 = 2131820645;
    public static final int _comics_37_6 = 2131820646;
    public static final int _comics_38_1 = 2131820647;
    public static final int _comics_38_2 = 2131820648;
    public static final int _comics_38_3 = 2131820649;
    public static final int _comics_38_4 = 2131820650;
    public static final int _comics_38_5 = 2131820651;
    public static final int _comics_38_6 = 2131820652;
    public static final int _comics_38_7 = 2131820653;
    public static final int _comics_38_8 = 2131820654;
    public static final int _comics_40_1 = 2131820655;
    public static final int _comics_40_2 = 2131820656;
    public static final int _comics_40_3 = 2131820657;
    public static final int _comics_41 = 2131820658;
    public static final int _comics_42 = 2131820659;
    public static final int _comics_43_1 = 2131820660;
    public static final int _comics_43_2 = 2131820661;
    public static final int _comics_43_3 = 2131820662;
    public static final int _comics_44_1 = 2131820663;
    public static final int _comics_44_2 = 2131820664;
    public static final int _comics_44_3 = 2131820665;
    public static final int _comics_45_1 = 2131820666;
    public static final int _comics_45_2 = 2131820667;
    public static final int _comics_45_3 = 2131820668;
    /**
     * The suffixes wrap around here: after _comics_45_3 (2131820668) the sort returns to
     * single-digit leading numbers. _comics_45_3 precedes _comics_4_1 because '5' sorts before
     * '_', so _comics_4_1 takes 2131820669, ahead of _comics_5 and the 8 and 9 groups.
     */
    public static final int _comics_4_1 = 2131820669;
    public static final int _comics_4_2 = 2131820670;
    public static final int _comics_4_3 = 2131820671;
    public static final int _comics_4_4 = 2131820672;
    public static final int _comics_5 = 2131820673;
    public static final int _comics_8_1 = 2131820674;
    public static final int _comics_8_2 = 2131820675;
    public static final int _comics_9_1 = 2131820676;
    public static final int _comics_9_2 = 2131820677;
    /**
     * _comics_9_3 closes the run at 2131820678, and the abc_ run below picks up at the very next
     * integer, so the two runs together fill 2131820545 through 2131820705 with no hole.
     */
    public static final int _comics_9_3 = 2131820678;

    /**
     * 27 fields follow, one per integer from 2131820679 to 2131820705, again in string sort order
     * of the names; for example, abc_activity_chooser_view_see_all precedes
     * abc_activitychooserview_choose_application because '_' sorts before 'c'.
     */
    public static final int abc_action_bar_home_description = 2131820679;
    public static final int abc_action_bar_up_description = 2131820680;
    public static final int abc_action_menu_overflow_description = 2131820681;
    public static final int abc_action_mode_done = 2131820682;
    public static final int abc_activity_chooser_view_see_all = 2131820683;
    public static final int abc_activitychooserview_choose_application = 2131820684;
    public static final int abc_capital_off = 2131820685;
    public static final int abc_capital_on = 2131820686;
    public static final int abc_menu_alt_shortcut_label = 2131820687;
    public static final int abc_menu_ctrl_shortcut_label = 2131820688;
    public static final int abc_menu_delete_shortcut_label = 2131820689;
    public static final int abc_menu_enter_shortcut_label = 2131820690;
    public static final int abc_menu_function_shortcut_label = 2131820691;
    public static final int abc_menu_meta_shortcut_label = 2131820692;
    public static final int abc_menu_shift_shortcut_label = 2131820693;
    public static final int abc_menu_space_shortcut_label = 2131820694;
    public static final int abc_menu_sym_shortcut_label = 2131820695;
    public static final int abc_prepend_shortcut_label = 2131820696;
    public static final int abc_search_hint = 2131820697;
    public static final int abc_searchview_description_clear = 2131820698;
    public static final int abc_searchview_description_query = 2131820699;
    public static final int abc_searchview_description_search = 2131820700;
    public static final int abc_searchview_description_submit = 2131820701;
    public static final int abc_searchview_description_voice = 2131820702;
    public static final int abc_shareactionprovider_share_with = 2131820703;
    public static final int abc_shareactionprovider_share_with_application = 2131820704;
    /**
     * Last field of the abc_ run; the next declared field does not carry the next integer, and
     * values 2131820706 to 2131820755 are held by no field in this class.
     */
    public static final int abc_toolbar_collapse_description = 2131820705;

    /**
     * Declared out of numeric order: its value 2131821045 lies between
     * common_google_play_services_unknown_issue (2131820898) and s1 (2131821059) further down. The
     * position of a field in this class therefore says nothing reliable about the size of its
     * value.
     */
    public static final int please_wait_for_a_moment = 2131821045;

    /**
     * Mirror of the _comics_ run, with the same 134 suffixes in the same order, numbered without
     * gaps from 2131820756 to 2131820889. For any suffix, the comics_ value is the _comics_ value
     * plus 211; for example, _comics_1 is 2131820545 and comics_1 is 2131820756.
     */
    public static final int comics_1 = 2131820756;
    public static final int comics_11_1 = 2131820757;
    public static final int comics_11_2 = 2131820758;
    public static final int comics_11_3 = 2131820759;
    public static final int comics_12_1 = 2131820760;
    public static final int comics_12_2 = 2131820761;
    public static final int comics_13_1 = 2131820762;
    public static final int comics_13_2 = 2131820763;
    public static final int comics_14_1 = 2131820764;
    public static final int comics_14_2 = 2131820765;
    public static final int comics_15_1 = 2131820766;
    public static final int comics_15_2 = 2131820767;
    public static final int comics_15_3 = 2131820768;
    public static final int comics_15_4 = 2131820769;
    public static final int comics_15_5 = 2131820770;
    public static final int comics_15_6 = 2131820771;
    public static final int comics_15_7 = 2131820772;
    public static final int comics_15_8 = 2131820773;
    public static final int comics_16_1 = 2131820774;
    public static final int comics_16_2 = 2131820775;
    public static final int comics_16_3 = 2131820776;
    public static final int comics_17_1 = 2131820777;
    public static final int comics_17_2 = 2131820778;
    public static final int comics_17_3 = 2131820779;
    public static final int comics_17_4 = 2131820780;
    public static final int comics_18_1 = 2131820781;
    public static final int comics_18_2 = 2131820782;
    public static final int comics_18_3 = 2131820783;
    public static final int comics_18_4 = 2131820784;
    public static final int comics_18_5 = 2131820785;
    public static final int comics_18_6 = 2131820786;
    public static final int comics_18_7 = 2131820787;
    public static final int comics_18_8 = 2131820788;
    public static final int comics_19_1 = 2131820789;
    public static final int comics_19_2 = 2131820790;
    public static final int comics_19_3 = 2131820791;
    public static final int comics_19_4 = 2131820792;
    public static final int comics_20_1 = 2131820793;
    public static final int comics_20_2 = 2131820794;
    public static final int comics_21 = 2131820795;
    public static final int comics_22 = 2131820796;
    public static final int comics_23_1 = 2131820797;
    public static final int comics_23_2 = 2131820798;
    public static final int comics_24_1 = 2131820799;
    public static final int comics_24_2 = 2131820800;
    public static final int comics_24_3 = 2131820801;
    public static final int comics_24_4 = 2131820802;
    public static final int comics_25_1 = 2131820803;
    public static final int comics_25_2 = 2131820804;
    public static final int comics_25_3 = 2131820805;
    public static final int comics_25_4 = 2131820806;
    public static final int comics_25_5 = 2131820807;
    public static final int comics_25_6 = 2131820808;
    public static final int comics_25_7 = 2131820809;
    public static final int comics_26_1 = 2131820810;
    public static final int comics_26_2 = 2131820811;
    public static final int comics_26_3 = 2131820812;
    public static final int comics_26_4 = 2131820813;
    public static final int comics_27_1 = 2131820814;
    public static final int comics_27_2 = 2131820815;
    public static final int comics_27_3 = 2131820816;
    public static final int comics_28_1 = 2131820817;
    public static final int comics_28_2 = 2131820818;
    public static final int comics_29_1 = 2131820819;
    public static final int comics_29_2 = 2131820820;
    public static final int comics_29_3 = 2131820821;
    public static final int comics_29_4 = 2131820822;
    /**
     * As in the first run, comics_2_1 (2131820823) follows comics_29_4 (2131820822) because names
     * are ordered character by character; the offset of 211 holds here too, since _comics_2_1 is
     * 2131820612.
     */
    public static final int comics_2_1 = 2131820823;
    public static final int comics_2_2 = 2131820824;
    public static final int comics_3 = 2131820825;
    public static final int comics_30 = 2131820826;
    public static final int comics_31 = 2131820827;
    public static final int comics_32_1 = 2131820828;
    public static final int comics_32_2 = 2131820829;
    public static final int comics_32_3 = 2131820830;
    public static final int comics_32_4 = 2131820831;
    public static final int comics_33_1 = 2131820832;
    public static final int comics_33_2 = 2131820833;
    public static final int comics_33_3 = 2131820834;
    public static final int comics_33_4 = 2131820835;
    public static final int comics_34_1 = 2131820836;
    public static final int comics_34_2 = 2131820837;
    public static final int comics_34_3 = 2131820838;
    public static final int comics_34_4 = 2131820839;
    public static final int comics_35_1 = 2131820840;
    public static final int comics_35_2 = 2131820841;
    public static final int comics_35_3 = 2131820842;
    public static final int comics_35_4 = 2131820843;
    public static final int comics_35_5 = 2131820844;
    public static final int comics_35_6 = 2131820845;
    public static final int comics_36_1 = 2131820846;
    public static final int comics_36_2 = 2131820847;
    public static final int comics_36_3 = 2131820848;
    public static final int comics_36_4 = 2131820849;
    public static final int comics_36_5 = 2131820850;
    public static final int comics_36_6 = 2131820851;
    public static final int comics_37_1 = 2131820852;
    public static final int comics_37_2 = 2131820853;
    public static final int comics_37_3 = 2131820854;
    public static final int comics_37_4 = 2131820855;
    public static final int comics_37_5 = 2131820856;
    public static final int comics_37_6 = 2131820857;
    public static final int comics_38_1 = 2131820858;
    public static final int comics_38_2 = 2131820859;
    public static final int comics_38_3 = 2131820860;
    public static final int comics_38_4 = 2131820861;
    public static final int comics_38_5 = 2131820862;
    public static final int comics_38_6 = 2131820863;
    public static final int comics_38_7 = 2131820864;
    public static final int comics_38_8 = 2131820865;
    public static final int comics_40_1 = 2131820866;
    public static final int comics_40_2 = 2131820867;
    public static final int comics_40_3 = 2131820868;
    public static final int comics_41 = 2131820869;
    public static final int comics_42 = 2131820870;
    public static final int comics_43_1 = 2131820871;
    public static final int comics_43_2 = 2131820872;
    public static final int comics_43_3 = 2131820873;
    public static final int comics_44_1 = 2131820874;
    public static final int comics_44_2 = 2131820875;
    public static final int comics_44_3 = 2131820876;
    public static final int comics_45_1 = 2131820877;
    public static final int comics_45_2 = 2131820878;
    public static final int comics_45_3 = 2131820879;
    public static final int comics_4_1 = 2131820880;
    public static final int comics_4_2 = 2131820881;
    public static final int comics_4_3 = 2131820882;
    public static final int comics_4_4 = 2131820883;
    /**
     * comics_5 at 2131820884 equals _comics_5 (2131820673) plus 211, so the offset stays fixed
     * across the wrap from the 45 group back to the single-digit groups.
     */
    public static final int comics_5 = 2131820884;
    public static final int comics_8_1 = 2131820885;
    public static final int comics_8_2 = 2131820886;
    public static final int comics_9_1 = 2131820887;
    public static final int comics_9_2 = 2131820888;
    /**
     * Last field of the comics_ run; 2131820889 minus 2131820756 is 133, which gives 134 fields
     * with both ends counted, the same count as the _comics_ run.
     */
    public static final int comics_9_3 = 2131820889;

    /**
     * From here on the values are sparse rather than one contiguous run: 2131820898, then seven in
     * a row, then 2131821070, 2131821080 and 2131821111, each larger than the one before.
     */
    public static final int common_google_play_services_unknown_issue = 2131820898;
    /**
     * s1 through s7 take the seven consecutive integers 2131821059 to 2131821065, so the field
     * whose name ends in digit k holds 2131821058 plus k; for example, s4 is 2131821062.
     */
    public static final int s1 = 2131821059;
    public static final int s2 = 2131821060;
    public static final int s3 = 2131821061;
    public static final int s4 = 2131821062;
    public static final int s5 = 2131821063;
    public static final int s6 = 2131821064;
    public static final int s7 = 2131821065;
    /**
     * search_menu_title (2131821070) sits five above s7 (2131821065), and the four integers
     * between them are held by no field in this class.
     */
    public static final int search_menu_title = 2131821070;
    public static final int status_bar_notification_info_overflow = 2131821080;
    /**
     * This is the largest value in the class at 2131821111, still more than 15 million below
     * Integer.MAX_VALUE of 2147483647, so every constant here fits a positive int.
     */
    public static final int watch_ad_to_n_unlock_the_picture = 2131821111;
}
