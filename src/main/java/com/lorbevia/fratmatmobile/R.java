package com.lorbevia.fratmatmobile;

public final class R {
    public static final class style {
		public static final int Holo_Light_NoActionBar = 0x7f060001;
		
		public static final int Holo_Light_TitleBarText	= 0x7f060000;
		public static final int Holo_Dark_NoActionBar	= 0x7f060002;
    }
    
    public static final class string {
        public static final int app_name			= 0x7f050000;
        //Message de la Splash
        public static final int splashscreen_message		= 0x7f050001;
        public static final int splashscreen_version			= 0x7f050002;
    }
    
    public static final class raw {
    	public static final int build_info				= 0x7f040000;
    	public static final int fratmat_mobile					= 0x7f040001;
    	public static final int notif_3					= 0x7f040002;
    	public static final int wsfratmatnews_4					= 0x7f040003;
    }
    
    public static final class drawable {
    	public static final int actualites_5			= 0x7f020000;
    	public static final int document_compose_72x72_fe_20		= 0x7f020001;
    	public static final int fond_appli_fratmat_6			= 0x7f020002;
    	public static final int home_86x70_fe_7			= 0x7f020003;
    	public static final int icone_annonces_legales1_21			= 0x7f020004;
    	public static final int icone_frat_mat_mobile_petit_2		= 0x7f020005;
    	public static final int infosservice_8		= 0x7f020006;
    	public static final int ios_zr_arrow_24			= 0x7f020007;
    	public static final int itineraires_9		= 0x7f020008;
    	public static final int lecteur_mutimedia_23		= 0x7f020009;
    	public static final int logo_frat_news_nv_1	= 0x7f02000a;
    	public static final int logo_fratmat_mobile_10	= 0x7f02000b;
    	public static final int logo_fratmat_mobile_25	= 0x7f02000c;
    	public static final int logo_orange_hd_11	= 0x7f02000d;
    	public static final int menu_18				= 0x7f02000e;
    	public static final int necrologie_12		= 0x7f02000f;
    	public static final int offreemploi_13			= 0x7f020010;
    	public static final int opinions_14				= 0x7f020011;
    	public static final int orange_daily_72x72_fe_22			= 0x7f020012;
    	public static final int quitter_15			= 0x7f020013;
    	public static final int settings_25x25_fe_19			= 0x7f020014;
    	public static final int titrologie_16		= 0x7f020015;
    	public static final int trait_17			= 0x7f020016;
    	public static final int wm_rupture_off		= 0x7f020017;
    	public static final int wm_rupture_on		= 0x7f020018;
    }
    
    public static final class anim {
    	public static final int flip_horizontal_in			= 0x7f030000;
    	public static final int flip_horizontal_out			= 0x7f030001;
    	public static final int overlap_up_in			= 0x7f030002;
    	public static final int overlap_up_out 			= 0x7f030003;
    	public static final int separate_down_in 			= 0x7f030004;
    	public static final int separate_down_out			= 0x7f030005;
    	public static final int slide_left_in			= 0x7f030006;
    	public static final int slide_left_out			= 0x7f030007;
    	public static final int slide_right_in			= 0x7f030008;
    	public static final int slide_right_out			= 0x7f030009;
    }
    
    public static final class attr {}
    
  
}
