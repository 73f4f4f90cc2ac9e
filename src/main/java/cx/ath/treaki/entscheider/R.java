package cx.ath.treaki.entscheider;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int farbe=0x7f08000c;
        public static final int janein=0x7f080002;
        public static final int janeinv=0x7f080003;
        public static final int lottozahl=0x7f080007;
        public static final int mainwidget=0x7f080000;
        public static final int monat=0x7f080006;
        public static final int output=0x7f08000e;
        public static final int outputwidget=0x7f08000d;
        public static final int roulette=0x7f080008;
        public static final int tag=0x7f080005;
        public static final int wassoll=0x7f080001;
        public static final int widget81=0x7f080010;
        public static final int widget83=0x7f080011;
        public static final int widget97=0x7f08000f;
        public static final int wochentag=0x7f080004;
        public static final int zahl10=0x7f080009;
        public static final int zahl100=0x7f08000a;
        public static final int zahl1000=0x7f08000b;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int about=0x7f040001;
        public static final int app_name=0x7f040000;
        public static final int april=0x7f04001d;
        public static final int august=0x7f040021;
        public static final int black=0x7f040026;
        public static final int blue=0x7f040027;
        public static final int colour=0x7f04000d;
        public static final int cyan=0x7f040028;
        public static final int day=0x7f040006;
        public static final int december=0x7f040025;
        public static final int dkgray=0x7f040029;
        public static final int february=0x7f04001b;
        public static final int friday=0x7f040017;
        public static final int gray=0x7f04002a;
        public static final int green=0x7f04002b;
        public static final int january=0x7f04001a;
        public static final int july=0x7f040020;
        public static final int june=0x7f04001f;
        public static final int lotterynumber=0x7f040008;
        public static final int ltgray=0x7f04002c;
        public static final int magenta=0x7f04002d;
        public static final int march=0x7f04001c;
        public static final int may=0x7f04001e;
        public static final int monday=0x7f040013;
        public static final int month=0x7f040007;
        public static final int no=0x7f040011;
        public static final int november=0x7f040024;
        public static final int number10=0x7f04000a;
        public static final int number100=0x7f04000b;
        public static final int number1000=0x7f04000c;
        public static final int october=0x7f040023;
        public static final int perhaps=0x7f040012;
        public static final int quit=0x7f040002;
        public static final int red=0x7f04002e;
        public static final int result=0x7f04000e;
        public static final int roulette=0x7f040009;
        public static final int saturday=0x7f040018;
        public static final int september=0x7f040022;
        public static final int sunday=0x7f040019;
        public static final int thursday=0x7f040016;
        public static final int tuesday=0x7f040014;
        public static final int wednesday=0x7f040015;
        public static final int weekday=0x7f040005;
        public static final int what=0x7f04000f;
        public static final int white=0x7f04002f;
        public static final int yellow=0x7f040030;
        public static final int yes=0x7f040010;
        public static final int yesno=0x7f040003;
        public static final int yesnoperhaps=0x7f040004;
    }
}
