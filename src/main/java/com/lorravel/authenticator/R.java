package com.lorravel.authenticator;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int preloaded_fonts = 2130903043;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int blue = 2131099682;

    public static final int colorPrimaryBue = 2131099697;

    public static final int colorPrimaryDark = 2131099698;

    public static final int colorTranslucent = 2131099699;

    public static final int grayText = 2131099757;

    public static final int purple_200 = 2131100424;

    public static final int purple_500 = 2131100425;

    public static final int purple_700 = 2131100426;

    public static final int red = 2131100427;

    public static final int red2 = 2131100428;

    public static final int teal_200 = 2131100441;

    public static final int teal_700 = 2131100442;

    public static final int textBlackGray = 2131100443;

    public static final int ver = 2131100446;

    public static final int white = 2131100447;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int barcode_reticle_corner_radius = 2131165268;

    public static final int barcode_reticle_stroke_width = 2131165269;

    public static final int list_item_spacing = 2131165345;

    public static final int list_item_spacing_half = 2131165346;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arrow_up = 2131230954;

    public static final int arrows_clockwise = 2131230955;

    public static final int arrows_clockwise_white = 2131230956;

    public static final int baseline_clear_24 = 2131230959;

    public static final int bg_example = 2131230960;

    public static final int bg_generate_password = 2131230961;

    public static final int bg_item_account = 2131230962;

    public static final int bg_item_logo = 2131230963;

    public static final int bg_set_password = 2131230964;

    public static final int bg_text = 2131230965;

    public static final int border_shadow = 2131230966;

    public static final int bottom_nav_icon_tint = 2131230967;

    public static final int bottom_nav_select = 2131230968;

    public static final int chevron_right = 2131230977;

    public static final int copy_simple = 2131230997;

    public static final int custom_thumb = 2131230998;

    public static final int custom_thumb2 = 2131230999;

    public static final int custom_thumb_test = 2131231000;

    public static final int custom_track = 2131231001;

    public static final int custom_track_test = 2131231002;

    public static final int flash_button_background = 2131231008;

    public static final int flash_of = 2131231009;

    public static final int flash_on = 2131231010;

    public static final int ic_account = 2131231013;

    public static final int ic_add = 2131231014;

    public static final int ic_app = 2131231015;

    public static final int ic_aut = 2131231017;

    public static final int ic_authenticator = 2131231018;

    public static final int ic_authenticator_color = 2131231019;

    public static final int ic_back = 2131231020;

    public static final int ic_counter_based = 2131231029;

    public static final int ic_delete = 2131231030;

    public static final int ic_eye = 2131231031;

    public static final int ic_eye_closed = 2131231032;

    public static final int ic_google = 2131231033;

    public static final int ic_launcher_background = 2131231035;

    public static final int ic_launcher_foreground = 2131231036;

    public static final int ic_option_edit = 2131231044;

    public static final int ic_password = 2131231045;

    public static final int ic_round_flash_off = 2131231046;

    public static final int ic_round_flash_on = 2131231047;

    public static final int ic_round_refresh = 2131231048;

    public static final int ic_search = 2131231049;

    public static final int ic_settings = 2131231051;

    public static final int ic_view_detail = 2131231052;

    public static final int note_pencil = 2131231113;

    public static final int pink_out_line = 2131231127;

    public static final int rounded_corners = 2131231128;

    public static final int scan = 2131231129;

    public static final int seekbar_progress = 2131231130;

    public static final int seekbar_style = 2131231131;

    public static final int settings_thumb = 2131231132;

    public static final int settings_track = 2131231133;

    public static final int thumb_1and1 = 2131231135;

    public static final int thumb_1blu = 2131231136;

    public static final int thumb_1password = 2131231137;

    public static final int thumb_23andme = 2131231138;

    public static final int thumb_adafruit = 2131231139;

    public static final int thumb_adguard = 2131231140;

    public static final int thumb_adobe = 2131231141;

    public static final int thumb_airbnb = 2131231142;

    public static final int thumb_airbrake = 2131231143;

    public static final int thumb_airtable = 2131231144;

    public static final int thumb_airvpn = 2131231145;

    public static final int thumb_allegropl = 2131231146;

    public static final int thumb_alwaysdata = 2131231147;

    public static final int thumb_amazon = 2131231148;

    public static final int thumb_amazonwebservices = 2131231149;

    public static final int thumb_angellist = 2131231150;

    public static final int thumb_animebytes = 2131231151;

    public static final int thumb_anonaddy = 2131231152;

    public static final int thumb_anydesk = 2131231153;

    public static final int thumb_apache = 2131231154;

    public static final int thumb_apple = 2131231155;

    public static final int thumb_appveyor = 2131231156;

    public static final int thumb_archlinux = 2131231157;

    public static final int thumb_arenanet = 2131231158;

    public static final int thumb_aruba = 2131231159;

    public static final int thumb_atlantic_net = 2131231160;

    public static final int thumb_atlassian = 2131231161;

    public static final int thumb_autodesk = 2131231162;

    public static final int thumb_autodns = 2131231163;

    public static final int thumb_avm = 2131231164;

    public static final int thumb_backblaze = 2131231165;

    public static final int thumb_battlenet = 2131231166;

    public static final int thumb_bestbuy = 2131231167;

    public static final int thumb_betterment = 2131231168;

    public static final int thumb_binance = 2131231169;

    public static final int thumb_bitbucket = 2131231170;

    public static final int thumb_bitcoin = 2131231171;

    public static final int thumb_bitdefender = 2131231172;

    public static final int thumb_bitfinex = 2131231173;

    public static final int thumb_bitmex = 2131231174;

    public static final int thumb_bitpanda = 2131231175;

    public static final int thumb_bitstamp = 2131231176;

    public static final int thumb_bittrex = 2131231177;

    public static final int thumb_bitwala = 2131231178;

    public static final int thumb_bitwarden = 2131231179;

    public static final int thumb_blockchain_info = 2131231180;

    public static final int thumb_box = 2131231181;

    public static final int thumb_boxcryptor = 2131231182;

    public static final int thumb_braverewards = 2131231183;

    public static final int thumb_bugcrowd = 2131231184;

    public static final int thumb_cexio = 2131231185;

    public static final int thumb_charles_schwab = 2131231186;

    public static final int thumb_church_tools = 2131231187;

    public static final int thumb_circleci = 2131231188;

    public static final int thumb_cisco = 2131231189;

    public static final int thumb_citrix = 2131231190;

    public static final int thumb_cloud_download = 2131231191;

    public static final int thumb_cloudflare = 2131231192;

    public static final int thumb_cloudinary = 2131231193;

    public static final int thumb_clubhouse = 2131231194;

    public static final int thumb_cobranded = 2131231195;

    public static final int thumb_code42 = 2131231196;

    public static final int thumb_codeberg = 2131231197;

    public static final int thumb_codegiant = 2131231198;

    public static final int thumb_coinbase = 2131231199;

    public static final int thumb_coinjar = 2131231200;

    public static final int thumb_cointracker = 2131231201;

    public static final int thumb_computerbase = 2131231202;

    public static final int thumb_connectwise_manage = 2131231203;

    public static final int thumb_contabo = 2131231204;

    public static final int thumb_cozycloud = 2131231205;

    public static final int thumb_crowd_supply = 2131231206;

    public static final int thumb_crowdin = 2131231207;

    public static final int thumb_ctemplar = 2131231208;

    public static final int thumb_cyon = 2131231209;

    public static final int thumb_dashlane = 2131231210;

    public static final int thumb_debian = 2131231211;

    public static final int thumb_degiro = 2131231212;

    public static final int thumb_denic = 2131231213;

    public static final int thumb_deribit = 2131231214;

    public static final int thumb_diaspora = 2131231215;

    public static final int thumb_digidentity = 2131231216;

    public static final int thumb_digital_ocean = 2131231217;

    public static final int thumb_directus = 2131231218;

    public static final int thumb_discord = 2131231219;

    public static final int thumb_discourse = 2131231220;

    public static final int thumb_disroot = 2131231221;

    public static final int thumb_docker = 2131231222;

    public static final int thumb_docusign = 2131231223;

    public static final int thumb_dreamhost = 2131231224;

    public static final int thumb_dropbox = 2131231225;

    public static final int thumb_drupal = 2131231226;

    public static final int thumb_ecloud = 2131231227;

    public static final int thumb_electronic_arts = 2131231228;

    public static final int thumb_email = 2131231229;

    public static final int thumb_epic_games = 2131231230;

    public static final int thumb_esea = 2131231231;

    public static final int thumb_etsy = 2131231232;

    public static final int thumb_eveonline = 2131231233;

    public static final int thumb_evernote = 2131231234;

    public static final int thumb_facebook = 2131231235;

    public static final int thumb_faceit = 2131231236;

    public static final int thumb_fanatical = 2131231237;

    public static final int thumb_fastmail = 2131231238;

    public static final int thumb_fidelity_investments = 2131231239;

    public static final int thumb_figma = 2131231240;

    public static final int thumb_fingerprint = 2131231241;

    public static final int thumb_finnair = 2131231242;

    public static final int thumb_firefox = 2131231243;

    public static final int thumb_flight_takeoff = 2131231244;

    public static final int thumb_floatplane = 2131231245;

    public static final int thumb_friendica = 2131231246;

    public static final int thumb_fritz = 2131231247;

    public static final int thumb_ftx = 2131231248;

    public static final int thumb_g2a = 2131231249;

    public static final int thumb_galaxus = 2131231250;

    public static final int thumb_gamepad = 2131231251;

    public static final int thumb_gandi = 2131231252;

    public static final int thumb_git = 2131231253;

    public static final int thumb_gitea = 2131231254;

    public static final int thumb_github = 2131231255;

    public static final int thumb_gitlab = 2131231256;

    public static final int thumb_gmx = 2131231257;

    public static final int thumb_goatcounter = 2131231258;

    public static final int thumb_godaddy = 2131231259;

    public static final int thumb_gogs = 2131231260;

    public static final int thumb_google = 2131231261;

    public static final int thumb_gov_uk = 2131231262;

    public static final int thumb_grammarly = 2131231263;

    public static final int thumb_greenhost = 2131231264;

    public static final int thumb_hackerone = 2131231265;

    public static final int thumb_heroku = 2131231266;

    public static final int thumb_hetzner = 2131231267;

    public static final int thumb_hitbtc = 2131231268;

    public static final int thumb_home_assistant = 2131231269;

    public static final int thumb_hosting_de = 2131231270;

    public static final int thumb_hover = 2131231271;

    public static final int thumb_huawei = 2131231272;

    public static final int thumb_humblebundle = 2131231273;

    public static final int thumb_hurricane_electric = 2131231274;

    public static final int thumb_ibm = 2131231275;

    public static final int thumb_iconomi = 2131231276;

    public static final int thumb_ifttt = 2131231277;

    public static final int thumb_immo_scout24 = 2131231278;

    public static final int thumb_improvmx = 2131231279;

    public static final int thumb_infomaniak = 2131231280;

    public static final int thumb_instagram = 2131231281;

    public static final int thumb_inwx = 2131231282;

    public static final int thumb_itchio = 2131231283;

    public static final int thumb_jagex = 2131231284;

    public static final int thumb_jetbrains = 2131231285;

    public static final int thumb_joomla = 2131231286;

    public static final int thumb_kde = 2131231287;

    public static final int thumb_keeper = 2131231288;

    public static final int thumb_keycloak = 2131231289;

    public static final int thumb_kickstarter = 2131231290;

    public static final int thumb_kraken = 2131231291;

    public static final int thumb_kucoin = 2131231292;

    public static final int thumb_lastpass = 2131231293;

    public static final int thumb_librenms = 2131231294;

    public static final int thumb_lichess = 2131231295;

    public static final int thumb_linkedin = 2131231296;

    public static final int thumb_linode = 2131231297;

    public static final int thumb_liqui = 2131231298;

    public static final int thumb_livelyme = 2131231299;

    public static final int thumb_lobsters = 2131231300;

    public static final int thumb_localbitcoins = 2131231301;

    public static final int thumb_localmonero = 2131231302;

    public static final int thumb_login_gov = 2131231303;

    public static final int thumb_logmein = 2131231304;

    public static final int thumb_luadns = 2131231305;

    public static final int thumb_m1finance = 2131231306;

    public static final int thumb_mail_de = 2131231307;

    public static final int thumb_mailbox = 2131231308;

    public static final int thumb_mailchimp = 2131231309;

    public static final int thumb_mailcow = 2131231310;

    public static final int thumb_mailgun = 2131231311;

    public static final int thumb_mailru = 2131231312;

    public static final int thumb_malwaretips = 2131231313;

    public static final int thumb_mangadex = 2131231314;

    public static final int thumb_mapbox = 2131231315;

    public static final int thumb_mastodon = 2131231316;

    public static final int thumb_matomo = 2131231317;

    public static final int thumb_mattermost = 2131231318;

    public static final int thumb_mediawiki = 2131231319;

    public static final int thumb_mega = 2131231320;

    public static final int thumb_mercadolibre = 2131231321;

    public static final int thumb_mercury = 2131231322;

    public static final int thumb_microsoft = 2131231323;

    public static final int thumb_microsoft_teams = 2131231324;

    public static final int thumb_migadu = 2131231325;

    public static final int thumb_migros = 2131231326;

    public static final int thumb_mint = 2131231327;

    public static final int thumb_mintos = 2131231328;

    public static final int thumb_miraheze = 2131231329;

    public static final int thumb_mixer = 2131231330;

    public static final int thumb_mongodb = 2131231331;

    public static final int thumb_mvpsnet = 2131231332;

    public static final int thumb_my_gov_au = 2131231333;

    public static final int thumb_namecheap = 2131231334;

    public static final int thumb_namecom = 2131231335;

    public static final int thumb_namesilo = 2131231336;

    public static final int thumb_nas = 2131231337;

    public static final int thumb_netcup = 2131231338;

    public static final int thumb_netlify = 2131231339;

    public static final int thumb_nextcloud = 2131231340;

    public static final int thumb_nextdns = 2131231341;

    public static final int thumb_nexusmods = 2131231342;

    public static final int thumb_nintendo = 2131231343;

    public static final int thumb_no_starch_press = 2131231344;

    public static final int thumb_nord = 2131231345;

    public static final int thumb_noyb = 2131231346;

    public static final int thumb_npm = 2131231347;

    public static final int thumb_ntppoolproject = 2131231348;

    public static final int thumb_nvidia = 2131231349;

    public static final int thumb_oculus = 2131231350;

    public static final int thumb_office = 2131231351;

    public static final int thumb_okta = 2131231352;

    public static final int thumb_online = 2131231353;

    public static final int thumb_onshape = 2131231354;

    public static final int thumb_openvpn = 2131231355;

    public static final int thumb_openvz = 2131231356;

    public static final int thumb_opera = 2131231357;

    public static final int thumb_opnsense = 2131231358;

    public static final int thumb_orcid = 2131231359;

    public static final int thumb_origin = 2131231360;

    public static final int thumb_ovh = 2131231361;

    public static final int thumb_packet = 2131231362;

    public static final int thumb_parsecgaming = 2131231363;

    public static final int thumb_passwordstate = 2131231364;

    public static final int thumb_patreon = 2131231365;

    public static final int thumb_paypal = 2131231366;

    public static final int thumb_paysafecard = 2131231367;

    public static final int thumb_pcloud = 2131231368;

    public static final int thumb_peeringdb = 2131231369;

    public static final int thumb_phabricator = 2131231370;

    public static final int thumb_phpmyadmin = 2131231371;

    public static final int thumb_playstation = 2131231372;

    public static final int thumb_plex = 2131231373;

    public static final int thumb_pluralsight = 2131231374;

    public static final int thumb_plurk = 2131231375;

    public static final int thumb_poeditor = 2131231376;

    public static final int thumb_porkbun = 2131231377;

    public static final int thumb_posteo = 2131231378;

    public static final int thumb_pretix = 2131231379;

    public static final int thumb_prey = 2131231380;

    public static final int thumb_privacy = 2131231381;

    public static final int thumb_private_internet_access = 2131231382;

    public static final int thumb_protonmail = 2131231383;

    public static final int thumb_proxmox = 2131231384;

    public static final int thumb_purse = 2131231385;

    public static final int thumb_pushover = 2131231386;

    public static final int thumb_pypi = 2131231387;

    public static final int thumb_python_anywhere = 2131231388;

    public static final int thumb_qnap = 2131231389;

    public static final int thumb_rackspace = 2131231390;

    public static final int thumb_razer = 2131231391;

    public static final int thumb_reddit = 2131231392;

    public static final int thumb_redhat = 2131231393;

    public static final int thumb_ripe_ncc = 2131231394;

    public static final int thumb_ripio = 2131231395;

    public static final int thumb_robinhood = 2131231396;

    public static final int thumb_rockstar = 2131231397;

    public static final int thumb_roundcube = 2131231398;

    public static final int thumb_rss = 2131231399;

    public static final int thumb_samsung = 2131231400;

    public static final int thumb_sap = 2131231401;

    public static final int thumb_saxobank = 2131231402;

    public static final int thumb_scaleway = 2131231403;

    public static final int thumb_school = 2131231404;

    public static final int thumb_sciebo = 2131231405;

    public static final int thumb_seafile = 2131231406;

    public static final int thumb_selfwealth = 2131231407;

    public static final int thumb_sentry = 2131231408;

    public static final int thumb_sevdesk = 2131231409;

    public static final int thumb_simple_login = 2131231410;

    public static final int thumb_skrill = 2131231411;

    public static final int thumb_slack = 2131231412;

    public static final int thumb_smartbill = 2131231413;

    public static final int thumb_snapchat = 2131231414;

    public static final int thumb_sogo = 2131231415;

    public static final int thumb_sophos = 2131231416;

    public static final int thumb_sourceforge = 2131231417;

    public static final int thumb_sourcehut = 2131231418;

    public static final int thumb_squareenix = 2131231419;

    public static final int thumb_squarespace = 2131231420;

    public static final int thumb_stack = 2131231421;

    public static final int thumb_standardnotes = 2131231422;

    public static final int thumb_starcitizen = 2131231423;

    public static final int thumb_steam = 2131231424;

    public static final int thumb_stripe = 2131231425;

    public static final int thumb_sumologic = 2131231426;

    public static final int thumb_sync = 2131231427;

    public static final int thumb_synology = 2131231428;

    public static final int thumb_t_mobile = 2131231429;

    public static final int thumb_teahub = 2131231430;

    public static final int thumb_teamviewer = 2131231431;

    public static final int thumb_terminal = 2131231432;

    public static final int thumb_terraform_cloud = 2131231433;

    public static final int thumb_tesla_motors = 2131231434;

    public static final int thumb_transip = 2131231435;

    public static final int thumb_trello = 2131231436;

    public static final int thumb_tresorit = 2131231437;

    public static final int thumb_tu_berlin = 2131231438;

    public static final int thumb_tumblr = 2131231439;

    public static final int thumb_turbotax = 2131231440;

    public static final int thumb_tutanota = 2131231441;

    public static final int thumb_tuwien_ac_at = 2131231442;

    public static final int thumb_twilio = 2131231443;

    public static final int thumb_twitch = 2131231444;

    public static final int thumb_twitter = 2131231445;

    public static final int thumb_uber = 2131231446;

    public static final int thumb_ubisoft = 2131231447;

    public static final int thumb_ubnt = 2131231448;

    public static final int thumb_ubuntu_one = 2131231449;

    public static final int thumb_ultimaker = 2131231450;

    public static final int thumb_unity = 2131231451;

    public static final int thumb_uphold = 2131231452;

    public static final int thumb_usaa = 2131231453;

    public static final int thumb_vagrant_cloud = 2131231454;

    public static final int thumb_vexxhost = 2131231455;

    public static final int thumb_vk = 2131231456;

    public static final int thumb_vmware = 2131231457;

    public static final int thumb_vultr = 2131231458;

    public static final int thumb_wallabag = 2131231459;

    public static final int thumb_wallet = 2131231460;

    public static final int thumb_wargaming = 2131231461;

    public static final int thumb_wasabi = 2131231462;

    public static final int thumb_web_de = 2131231463;

    public static final int thumb_weclapp = 2131231464;

    public static final int thumb_wikimedia = 2131231465;

    public static final int thumb_wildduck = 2131231466;

    public static final int thumb_wordfence = 2131231467;

    public static final int thumb_wordpress = 2131231468;

    public static final int thumb_workplace = 2131231469;

    public static final int thumb_xero = 2131231470;

    public static final int thumb_xerox = 2131231471;

    public static final int thumb_xing = 2131231472;

    public static final int thumb_yandex_money = 2131231473;

    public static final int thumb_youtube = 2131231474;

    public static final int thumb_yoyogames = 2131231475;

    public static final int thumb_zapier = 2131231476;

    public static final int thumb_zendesk = 2131231477;

    public static final int thumb_zoho = 2131231478;

    public static final int thumb_zoom = 2131231479;

    public static final int toggle_widget_background = 2131231480;
  }

  public static final class font {
    private font() {}

    public static final int roboto_bold = 2131296256;
  }

  public static final class id {
    private id() {}

    public static final int Back = 2131361795;

    public static final int BtnGeneratePassword = 2131361796;

    public static final int BtnSetPassword = 2131361797;

    public static final int ConstraintLayoutQR = 2131361799;

    public static final int CopyPassword = 2131361800;

    public static final int DeleteText = 2131361801;

    public static final int Exit = 2131361802;

    public static final int EyeClosed = 2131361803;

    public static final int LayoutDelete = 2131361805;

    public static final int LayoutDeleteText = 2131361806;

    public static final int LayoutIconsWebsite = 2131361807;

    public static final int ListViewPassword = 2131361808;

    public static final int PrivacyPolicy = 2131361811;

    public static final int RateUs = 2131361812;

    public static final int ScrollView = 2131361818;

    public static final int SearchText = 2131361819;

    public static final int Share = 2131361820;

    public static final int Support = 2131361821;

    public static final int SwitchWidget = 2131361822;

    public static final int SwitchWidgetDigits = 2131361823;

    public static final int SwitchWidgetLowercase = 2131361824;

    public static final int SwitchWidgetSymbols = 2131361825;

    public static final int SwitchWidgetUppercase = 2131361826;

    public static final int SwitchWidgetVisible = 2131361827;

    public static final int TermsUse = 2131361830;

    public static final int TextEditAccountName = 2131361831;

    public static final int TextEditConfirm = 2131361832;

    public static final int TextEditIssuer = 2131361833;

    public static final int TextEditName = 2131361834;

    public static final int TextEditPassword = 2131361835;

    public static final int TextEditSecretKey = 2131361836;

    public static final int TextEditUsername = 2131361837;

    public static final int TextEditWebsite = 2131361838;

    public static final int TextNrSeekBar = 2131361839;

    public static final int TextSetPassword = 2131361840;

    public static final int Version = 2131361841;

    public static final int accountName = 2131361876;

    public static final int accountsList = 2131361877;

    public static final int btn_flash = 2131361932;

    public static final int container = 2131361960;

    public static final int imageAdd = 2131362065;

    public static final int imageListElement = 2131362066;

    public static final int imageTL = 2131362067;

    public static final int imageView = 2131362068;

    public static final int imageView10 = 2131362069;

    public static final int imageView2 = 2131362070;

    public static final int imageView3 = 2131362071;

    public static final int imageView4 = 2131362072;

    public static final int imageView5 = 2131362073;

    public static final int imageView6 = 2131362074;

    public static final int imageView7 = 2131362075;

    public static final int imageView8 = 2131362076;

    public static final int imageView9 = 2131362077;

    public static final int imageViewAvatar = 2131362078;

    public static final int imageViewGoogle = 2131362079;

    public static final int img_qr_box = 2131362080;

    public static final int layoutBased = 2131362093;

    public static final int layoutInvisible = 2131362094;

    public static final int linearCopy = 2131362102;

    public static final int linearDelete = 2131362103;

    public static final int linearEdit = 2131362104;

    public static final int linearLayout = 2131362105;

    public static final int linearLayout2 = 2131362106;

    public static final int linearLayout3 = 2131362107;

    public static final int linearLayout4 = 2131362108;

    public static final int linearLayout6 = 2131362109;

    public static final int linearLayout8 = 2131362110;

    public static final int linearLayoutConfirm = 2131362111;

    public static final int linearLayoutCountry = 2131362112;

    public static final int linearLayoutEdit = 2131362113;

    public static final int linearLayoutShow = 2131362114;

    public static final int linearMove = 2131362115;

    public static final int linearViewDetail = 2131362116;

    public static final int logoList = 2131362120;

    public static final int mobile_navigation = 2131362152;

    public static final int nav_host_fragment_activity_main = 2131362185;

    public static final int nav_view = 2131362187;

    public static final int navigation_authenticator = 2131362188;

    public static final int navigation_password = 2131362196;

    public static final int navigation_settings = 2131362197;

    public static final int offerSettings = 2131362210;

    public static final int optionsLayout = 2131362227;

    public static final int password = 2131362237;

    public static final int play = 2131362245;

    public static final int previewView = 2131362249;

    public static final int progressBar = 2131362250;

    public static final int progressshape = 2131362253;

    public static final int refreshBtn = 2131362257;

    public static final int remainTime = 2131362258;

    public static final int searchSettings = 2131362280;

    public static final int searchView = 2131362281;

    public static final int seekBar = 2131362292;

    public static final int shadow_bottom = 2131362296;

    public static final int shadow_left = 2131362297;

    public static final int shadow_right = 2131362298;

    public static final int shadow_top = 2131362299;

    public static final int textCancel = 2131362357;

    public static final int textDelete = 2131362358;

    public static final int textEdit = 2131362359;

    public static final int textIssuer = 2131362361;

    public static final int textKeyNr = 2131362362;

    public static final int textName = 2131362363;

    public static final int textNamePK = 2131362364;

    public static final int textPassword = 2131362365;

    public static final int textPrimSimpbol = 2131362366;

    public static final int textSave = 2131362367;

    public static final int textTextConfirm = 2131362371;

    public static final int textTextEditAccountName = 2131362372;

    public static final int textView = 2131362374;

    public static final int textView3 = 2131362375;

    public static final int textView5 = 2131362376;

    public static final int textView6 = 2131362377;

    public static final int textViewPassword = 2131362378;

    public static final int textViewSecretKey = 2131362379;

    public static final int textViewTap = 2131362380;

    public static final int textWebsite = 2131362381;

    public static final int toggleSettings = 2131362396;

    public static final int up = 2131362414;

    public static final int webView = 2131362425;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_edite = 2131558428;

    public static final int activity_main = 2131558429;

    public static final int activity_new_account = 2131558430;

    public static final int activity_new_password = 2131558431;

    public static final int activity_password = 2131558432;

    public static final int activity_splash = 2131558433;

    public static final int activity_view_detail = 2131558434;

    public static final int activity_web_view = 2131558435;

    public static final int dialog_logo = 2131558452;

    public static final int dialog_password_layout = 2131558453;

    public static final int fragment_authenticator = 2131558454;

    public static final int fragment_password = 2131558455;

    public static final int fragment_settings = 2131558456;

    public static final int item_account = 2131558459;

    public static final int list_item_authenticator = 2131558460;

    public static final int list_item_logo = 2131558461;

    public static final int list_item_options_layout = 2131558462;

    public static final int list_item_password = 2131558463;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 2131820544;
  }

  public static final class raw {
    private raw() {}

    public static final int lock_blue = 2131951616;

    public static final int logo = 2131951617;

    public static final int protection = 2131951618;
  }

  public static final class string {
    private string() {}

    public static final int account_delete = 2132017179;

    public static final int account_delete_title = 2132017180;

    public static final int account_delete_warning = 2132017181;

    public static final int account_name = 2132017184;

    public static final int account_rename = 2132017182;

    public static final int account_rename_title = 2132017183;

    public static final int accounts_increment = 2132017185;

    public static final int add_token_success = 2132017186;

    public static final int app_name = 2132017188;

    public static final int app_version = 2132017189;

    public static final int authenticator = 2132017191;

    public static final int camera_permission_denied_text = 2132017205;

    public static final int cancel = 2132017206;

    public static final int copy = 2132017229;

    public static final int copy_code = 2132017230;

    public static final int copy_password = 2132017231;

    public static final int counter_based = 2132017232;

    public static final int delete = 2132017233;

    public static final int digits = 2132017235;

    public static final int edit = 2132017236;

    public static final int edit_account = 2132017237;

    public static final int error_camera_open = 2132017240;

    public static final int error_shortLabel = 2132017238;

    public static final int generate_password = 2132017245;

    public static final int google_admin_gmail = 2132017246;

    public static final int invalid_token_uri_received = 2132017249;

    public static final int issuer = 2132017250;

    public static final int lenght = 2132017252;

    public static final int lowercase = 2132017253;

    public static final int manual = 2132017270;

    public static final int manual_name = 2132017271;

    public static final int move_to_top = 2132017294;

    public static final int password = 2132017359;

    public static final int password_ = 2132017360;

    public static final int password_keeper = 2132017361;

    public static final int result = 2132017367;

    public static final int save = 2132017368;

    public static final int scan = 2132017369;

    public static final int secret_key = 2132017374;

    public static final int settings = 2132017375;

    public static final int symbols = 2132017379;

    public static final int tap_on_to_add_account = 2132017380;

    public static final int time_based = 2132017381;

    public static final int title_dashboard = 2132017382;

    public static final int title_home = 2132017383;

    public static final int title_notifications = 2132017384;

    public static final int turn_flash_on_off = 2132017385;

    public static final int uppercase = 2132017386;

    public static final int username = 2132017387;
  }

  public static final class style {
    private style() {}

    public static final int FullScreenTheme = 2132082978;

    public static final int Theme_Authenticator20 = 2132083234;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132213760;

    public static final int data_extraction_rules = 2132213761;
  }
}
