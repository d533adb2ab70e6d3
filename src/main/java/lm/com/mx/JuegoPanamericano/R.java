package lm.com.mx.JuegoPanamericano;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int anim_running=0x7f040001;
        public static final int clock=0x7f040002;
        public static final int clockdown=0x7f040003;
        public static final int magnify=0x7f040004;
        public static final int rotate=0x7f040005;
        public static final int translate=0x7f040006;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int anim_running=0x7f020000;
        public static final int botoncerrar=0x7f020001;
        public static final int botoncerrar2=0x7f020002;
        public static final int botoncerrar_=0x7f020003;
        public static final int botonvolverajugar=0x7f020004;
        public static final int botonvolverajugar2=0x7f020005;
        public static final int botonvolverajugar_=0x7f020006;
        public static final int carreraterminada=0x7f020007;
        public static final int cielo=0x7f020008;
        public static final int cuadroazulpista=0x7f020009;
        public static final int cuadrorosa=0x7f02000a;
        public static final int facebook=0x7f02000b;
        public static final int facebook2=0x7f02000c;
        public static final int facebook_=0x7f02000d;
        public static final int felicidades=0x7f02000e;
        public static final int flecha=0x7f02000f;
        public static final int flechaon=0x7f020010;
        public static final int fondohome=0x7f020011;
        public static final int fondoinstrucciones=0x7f020012;
        public static final int fondolands=0x7f020013;
        public static final int fondosolo=0x7f020014;
        public static final int gabo0=0x7f020015;
        public static final int gabo1=0x7f020016;
        public static final int gabo1_=0x7f020017;
        public static final int gabo2=0x7f020018;
        public static final int gabo2_=0x7f020019;
        public static final int gabo3=0x7f02001a;
        public static final int gabo4=0x7f02001b;
        public static final int gabofijo=0x7f02001c;
        public static final int gabofijo2=0x7f02001d;
        public static final int icon=0x7f02001e;
        public static final int iconoandroid=0x7f02001f;
        public static final int iconojuego=0x7f020020;
        public static final int instrucciones2home=0x7f020021;
        public static final int instruccioneshome=0x7f020022;
        public static final int instruccioneshome_=0x7f020023;
        public static final int jugar2home=0x7f020024;
        public static final int jugarhome=0x7f020025;
        public static final int jugarhome_=0x7f020026;
        public static final int legales=0x7f020027;
        public static final int legales2home=0x7f020028;
        public static final int legaleshome=0x7f020029;
        public static final int legaleshome_=0x7f02002a;
        public static final int montana=0x7f02002b;
        public static final int nub=0x7f02002c;
        public static final int nub2=0x7f02002d;
        public static final int nubesfrente=0x7f02002e;
        public static final int nubestraseras=0x7f02002f;
        public static final int numero1=0x7f020030;
        public static final int numero2=0x7f020031;
        public static final int numero3=0x7f020032;
        public static final int piederechopista=0x7f020033;
        public static final int pieizquierdopista=0x7f020034;
        public static final int pista=0x7f020035;
        public static final int pista1=0x7f020036;
        public static final int pista1_=0x7f020037;
        public static final int pista2=0x7f020038;
        public static final int pista2_=0x7f020039;
        public static final int pista3=0x7f02003a;
        public static final int pista3_=0x7f02003b;
        public static final int pista4=0x7f02003c;
        public static final int pista4_=0x7f02003d;
        public static final int pistacompleta=0x7f02003e;
        public static final int pistacompleta2=0x7f02003f;
        public static final int pistacompleta3=0x7f020040;
        public static final int pistacompleta4=0x7f020041;
        public static final int pistacorta=0x7f020042;
        public static final int pistanubes=0x7f020043;
        public static final int pistanubes2=0x7f020044;
        public static final int pistanubes3=0x7f020045;
        public static final int pistasinfondo=0x7f020046;
        public static final int screenhome=0x7f020047;
        public static final int screeninstrucciones=0x7f020048;
        public static final int splash=0x7f020049;
        public static final int splashandroidhorizontal=0x7f02004a;
        public static final int twitter=0x7f02004b;
        public static final int twitter2=0x7f02004c;
        public static final int twitter_=0x7f02004d;
    }
    public static final class id {
        public static final int Cronometro=0x7f06000f;
        public static final int LinearLayout01=0x7f060017;
        public static final int LinearLayout1=0x7f060001;
        public static final int RelativeLayout01=0x7f06001f;
        public static final int RelativeLayout1=0x7f060008;
        public static final int bFace=0x7f060023;
        public static final int bTwit=0x7f060020;
        public static final int bestTime=0x7f06001d;
        public static final int cerrar=0x7f060022;
        public static final int contador=0x7f060014;
        public static final int gabo=0x7f060011;
        public static final int instrucciones=0x7f060005;
        public static final int jugar=0x7f060004;
        public static final int lastRace=0x7f06001e;
        public static final int legales=0x7f060006;
        public static final int linearLayout1=0x7f060024;
        public static final int linearLayout2=0x7f060002;
        public static final int linearLayout3=0x7f060018;
        public static final int linearLayout4=0x7f06001c;
        public static final int linearLayout5=0x7f060016;
        public static final int linearLayout8=0x7f06000c;
        public static final int mont_front=0x7f06000b;
        public static final int pieDer=0x7f060013;
        public static final int pieIzq=0x7f060012;
        public static final int pista1=0x7f06000d;
        public static final int pista2=0x7f06000e;
        public static final int pistaTotal=0x7f06000a;
        public static final int popup=0x7f060015;
        public static final int relativeLayout1=0x7f060003;
        public static final int relativeLayout2=0x7f060010;
        public static final int scroll=0x7f060009;
        public static final int scrollView1=0x7f060007;
        public static final int text=0x7f060000;
        public static final int textView1=0x7f060019;
        public static final int textView2=0x7f06001a;
        public static final int textView3=0x7f06001b;
        public static final int textView4=0x7f060025;
        public static final int textView5=0x7f060026;
        public static final int volveraJugar=0x7f060021;
    }
    public static final class layout {
        public static final int hello_world=0x7f030000;
        public static final int home=0x7f030001;
        public static final int instrucciones=0x7f030002;
        public static final int legales=0x7f030003;
        public static final int main=0x7f030004;
        public static final int popfacebook=0x7f030005;
        public static final int popup=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int legales=0x7f050002;
    }
}
