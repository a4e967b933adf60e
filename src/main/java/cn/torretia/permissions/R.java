package cn.torretia.permissions;

public final class R {
    private R() {}

    public static final class attr {
        public static final int imageId = 2130969017;
        public static final int isBold = 2130969031;
        public static final int isBreak = 2130969032;
        public static final int textColor = 2130969475;
        public static final int title = 2130969505;
        public static final int titleSize = 2130969513;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099682;
        public static final int nocolor = 2131099824;
        public static final int purple_200 = 2131099836;
        public static final int purple_500 = 2131099837;
        public static final int purple_700 = 2131099838;
        public static final int teal_200 = 2131099875;
        public static final int teal_700 = 2131099876;
        public static final int white = 2131099889;
        public static final int yell = 2131099890;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230902;
        public static final int ic_launcher_foreground = 2131230903;
        public static final int shape_blue = 2131230990;
        public static final int shape_huise = 2131230996;
        public static final int shape_white = 2131231001;

        private drawable() {}
    }

    public static final class id {
        public static final int addView = 2131296364;
        public static final int llButton = 2131296655;
        public static final int llRefuseBg = 2131296657;
        public static final int tvBreak = 2131296952;
        public static final int tvContent = 2131296953;
        public static final int tvOk = 2131296956;
        public static final int tvPreposition = 2131296957;
        public static final int tvTitle = 2131296961;

        private id() {}
    }

    public static final class layout {
        public static final int permanager_dialog_permissions = 2131493009;
        public static final int permanager_dialog_toast = 2131493010;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class string {
        public static final int AdClicked = 2131820544;
        public static final int BreakAgree = 2131820545;
        public static final int CancelLogin = 2131820546;
        public static final int LoginFailure = 2131820547;
        public static final int LoginSuccessful = 2131820548;
        public static final int NoAgree = 2131820549;
        public static final int NoSetUpWx = 2131820550;
        public static final int WithdrawAllOverAgain = 2131820551;
        public static final int WithdrawContent = 2131820552;
        public static final int WithdrawTitle = 2131820553;
        public static final int WxLogin = 2131820554;
        public static final int aboutMine = 2131820582;
        public static final int agContent1 = 2131820584;
        public static final int agContent2 = 2131820585;
        public static final int agContentTip = 2131820586;
        public static final int agree = 2131820587;
        public static final int agreement = 2131820588;
        public static final int and = 2131820589;
        public static final int breakQu = 2131820597;
        public static final int chooseLogin = 2131820604;
        public static final int cuowu = 2131820606;
        public static final int dialogLoginToast = 2131820607;
        public static final int exitApp = 2131820619;
        public static final int getHttpBodyNull = 2131820657;
        public static final int httpLose = 2131820659;
        public static final int iscancelToast = 2131820662;
        public static final int isexitToast = 2131820663;
        public static final int moblie = 2131820676;
        public static final int mySeeAg = 2131820712;
        public static final int noKown = 2131820713;
        public static final int ok = 2131820719;
        public static final int opinionTitle = 2131820720;
        public static final int or = 2131820721;
        public static final int outLogin = 2131820722;
        public static final int payBreak = 2131820728;
        public static final int payLose = 2131820729;
        public static final int paySuccessful = 2131820730;
        public static final int pleaseAg = 2131820736;
        public static final int pleaseEnterIdea = 2131820737;
        public static final int pleasePhone = 2131820738;
        public static final int postOpinion = 2131820739;
        public static final int privateText1 = 2131820741;
        public static final int privateText2 = 2131820742;
        public static final int progresscancel = 2131820743;
        public static final int qqLogin = 2131820744;
        public static final int repeatGet = 2131820747;
        public static final int sdToast = 2131820748;
        public static final int seeHtml = 2131820750;
        public static final int shareBreak = 2131820752;
        public static final int shareSuccessful = 2131820753;
        public static final int systemSet = 2131821165;
        public static final int tab_mine = 2131821166;
        public static final int toastTip = 2131821173;
        public static final int userBreak = 2131821223;
        public static final int userNoAgree = 2131821224;
        public static final int userText = 2131821225;
        public static final int userText2 = 2131821226;

        private string() {}
    }

    public static final class style {
        public static final int DialogActivityStyle = 2131886304;
        public static final int Dialog_Fullscreen = 2131886306;

        private style() {}
    }

    public static final class styleable {
        public static final int[] MyTitleLinearLayout = { 2130969017, 2130969031, 2130969032, 2130969475, 2130969505, 2130969513 };
        public static final int MyTitleLinearLayout_imageId = 0;
        public static final int MyTitleLinearLayout_isBold = 1;
        public static final int MyTitleLinearLayout_isBreak = 2;
        public static final int MyTitleLinearLayout_textColor = 3;
        public static final int MyTitleLinearLayout_title = 4;
        public static final int MyTitleLinearLayout_titleSize = 5;

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 2132017155;

        private xml() {}
    }
}
