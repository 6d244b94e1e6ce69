package com.wordpress.selderio;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f040004;
        public static final int black=0x7f040003;
        public static final int blue=0x7f040002;
        public static final int green=0x7f040001;
        public static final int red=0x7f040000;
    }
    public static final class drawable {
        public static final int bluebutton=0x7f020000;
        public static final int bocas=0x7f020001;
        public static final int caras08=0x7f020002;
        public static final int cards=0x7f020003;
        public static final int cruz=0x7f020004;
        public static final int cyanbutton=0x7f020005;
        public static final int greenbutton=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int logomenu=0x7f020008;
        public static final int mazo=0x7f020009;
        public static final int player00=0x7f02000a;
        public static final int player06=0x7f02000b;
        public static final int player08=0x7f02000c;
        public static final int player09=0x7f02000d;
        public static final int players=0x7f02000e;
        public static final int publi01=0x7f02000f;
        public static final int publi02=0x7f020010;
        public static final int publi03=0x7f020011;
        public static final int publi04=0x7f020012;
        public static final int publi05=0x7f020013;
        public static final int publi06=0x7f020014;
        public static final int publi07=0x7f020015;
        public static final int publi08=0x7f020016;
        public static final int publi09=0x7f020017;
        public static final int publi10=0x7f020018;
        public static final int purplebutton=0x7f020019;
        public static final int redbutton=0x7f02001a;
        public static final int selecter=0x7f02001b;
        public static final int smallbocas=0x7f02001c;
        public static final int smallcards=0x7f02001d;
        public static final int smallmazo=0x7f02001e;
        public static final int tapa=0x7f02001f;
        public static final int violetbutton=0x7f020020;
        public static final int yellowbutton=0x7f020021;
    }
    public static final class id {
        public static final int LogoImage=0x7f070001;
        public static final int laidout=0x7f070000;
        public static final int partida=0x7f070002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int configure=0x7f050004;
        public static final int exit=0x7f050005;
        public static final int hello=0x7f050000;
        public static final int maxjuegos=0x7f050007;
        public static final int maxpuntos=0x7f050006;
        public static final int newgame=0x7f050002;
        public static final int tournament=0x7f050003;
    }
    public static final class style {
        public static final int ButtonText=0x7f060000;
    }
}
