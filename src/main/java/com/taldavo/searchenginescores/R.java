package com.taldavo.searchenginescores;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aaaaa=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int batting=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int bowling=0x7f020004;
        public static final int buttonstates=0x7f020005;
        public static final int cricket=0x7f020006;
        public static final int egy6gygey=0x7f020007;
        public static final int errorpop=0x7f020008;
        public static final int errorrrr=0x7f020009;
        public static final int gradient_bg=0x7f02000a;
        public static final int gradient_bg_hover=0x7f02000b;
        public static final int heart=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int image_bg=0x7f02000e;
        public static final int imageshape=0x7f02000f;
        public static final int item=0x7f020010;
        public static final int list_selector=0x7f020011;
        public static final int listheading=0x7f020012;
        public static final int no_image=0x7f020013;
        public static final int play=0x7f020014;
        public static final int refresh=0x7f020015;
        public static final int refresh_pressed=0x7f020016;
        public static final int refreshh=0x7f020017;
        public static final int rihanna=0x7f020018;
        public static final int select_tittle=0x7f020019;
        public static final int share=0x7f02001a;
        public static final int splash=0x7f02001b;
        public static final int title_bg=0x7f02001c;
        public static final int unselect_tittle=0x7f02001d;
        public static final int wicket=0x7f02001e;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f06001f;
        public static final int adView=0x7f060001;
        public static final int background=0x7f06000a;
        public static final int ballsfaced=0x7f060004;
        public static final int battingteam=0x7f060013;
        public static final int bowling=0x7f06001c;
        public static final int bowlingteam=0x7f060016;
        public static final int bowllist=0x7f060017;
        public static final int details=0x7f06001e;
        public static final int fallofwicket=0x7f060015;
        public static final int fours=0x7f060005;
        public static final int item_clear_disc_cache=0x7f060027;
        public static final int item_clear_memory_cache=0x7f060026;
        public static final int item_pause_on_fling=0x7f060029;
        public static final int item_pause_on_scroll=0x7f060028;
        public static final int item_socialnetwork=0x7f06002a;
        public static final int linearLayout=0x7f060000;
        public static final int listView1=0x7f060014;
        public static final int listView1wicki=0x7f060022;
        public static final int matchstatus=0x7f060010;
        public static final int noballs=0x7f060009;
        public static final int player=0x7f060002;
        public static final int progressBar1=0x7f060020;
        public static final int refresh=0x7f06000c;
        public static final int result=0x7f060012;
        public static final int runsscored=0x7f060003;
        public static final int scoreboard=0x7f06001a;
        public static final int share=0x7f06001d;
        public static final int sixes=0x7f060006;
        public static final int status_flag=0x7f060018;
        public static final int strikerate=0x7f060007;
        public static final int team1=0x7f06000d;
        public static final int team2=0x7f06000f;
        public static final int tosswinner=0x7f060019;
        public static final int tournament=0x7f06000b;
        public static final int venue=0x7f060011;
        public static final int vs=0x7f06000e;
        public static final int wicketfall=0x7f060021;
        public static final int wicketno=0x7f060023;
        public static final int wicketover=0x7f060025;
        public static final int wickets=0x7f06001b;
        public static final int wicketscore=0x7f060024;
        public static final int wides=0x7f060008;
    }
    public static final class layout {
        public static final int addmobilelayout=0x7f030000;
        public static final int battingboard=0x7f030001;
        public static final int bowlingboard=0x7f030002;
        public static final int bownlingtittleboard=0x7f030003;
        public static final int cricketscore=0x7f030004;
        public static final int sampleacoreboard=0x7f030005;
        public static final int samplebowlingboard=0x7f030006;
        public static final int samplecricketscore=0x7f030007;
        public static final int samplewicketstexts=0x7f030008;
        public static final int scores_detail=0x7f030009;
        public static final int socialnetworkdialog=0x7f03000a;
        public static final int splash=0x7f03000b;
        public static final int tittleboard=0x7f03000c;
        public static final int wicketfalldetails=0x7f03000d;
        public static final int wicketfallnewlayout=0x7f03000e;
        public static final int wicketsboard=0x7f03000f;
    }
    public static final class menu {
        public static final int main_menu=0x7f050000;
        public static final int social_menu=0x7f050001;
    }
    public static final class string {
        public static final int Dialog_message=0x7f040026;
        public static final int Fours=0x7f040018;
        public static final int Runs_scored=0x7f040016;
        public static final int Sixes=0x7f040019;
        public static final int Strike_Rate=0x7f04001a;
        public static final int TopStories=0x7f040010;
        public static final int ac_name_image_gallery=0x7f040004;
        public static final int ac_name_image_grid=0x7f040002;
        public static final int ac_name_image_list=0x7f040001;
        public static final int ac_name_image_pager=0x7f040003;
        public static final int app_id=0x7f040005;
        public static final int app_name=0x7f040000;
        public static final int b_eco=0x7f040020;
        public static final int b_maiden=0x7f04001c;
        public static final int b_over=0x7f04001b;
        public static final int b_rungiven=0x7f04001d;
        public static final int b_wicket=0x7f04001e;
        public static final int ballfaced=0x7f040017;
        public static final int button_image_gallery=0x7f04000e;
        public static final int button_image_grid=0x7f04000c;
        public static final int button_image_list=0x7f04000b;
        public static final int button_image_pager=0x7f04000d;
        public static final int descr_image=0x7f04000f;
        public static final int india=0x7f040013;
        public static final int label_activity_examples=0x7f040006;
        public static final int menu_item_clear_disc_cache=0x7f040008;
        public static final int menu_item_clear_memory_cache=0x7f040007;
        public static final int menu_item_pause_on_fling=0x7f04000a;
        public static final int menu_item_pause_on_scroll=0x7f040009;
        public static final int noballs=0x7f040025;
        public static final int player_name=0x7f040015;
        public static final int tournament=0x7f040014;
        public static final int unitedkindom=0x7f040012;
        public static final int wicket_num=0x7f040021;
        public static final int wicket_over=0x7f040023;
        public static final int wicket_score=0x7f040022;
        public static final int wicketfall=0x7f04001f;
        public static final int wides=0x7f040024;
        public static final int world=0x7f040011;
    }
}
