/*
 * Shows a randomly drawn answer for whichever button is tapped: yes/no, yes/no/perhaps, a weekday,
 * a month, a day number, a lottery number, a roulette number, numbers up to 10, 100 or 1000, or a
 * colour. onCreate fixes the screen to portrait, inflates the layout and copies the localized
 * strings into fields. It then gives each button a listener that writes its result into one shared
 * output TextView. The colour handler also repaints the backgrounds and text colours, and that
 * change stays while other buttons are used. The options menu reads the about and quit strings
 * loaded by onCreate and offers an info dialog and a way to close the activity.
 */
package cx.ath.treaki.entscheider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Entscheider - erzeugt Zufallszahlen, Wochentage, Monate, Farben und Ja/Nein-Antworten.
 */
public class Entscheider extends Activity {
	/**
	 * Item ids passed to menu.add and matched again in onOptionsItemSelected; the two must stay
	 * distinct or the switch could not tell the items apart.
	 */
	private static final int MENU_INFO = 0;
	private static final int MENU_QUIT = 1;

	/**
	 * Localized texts filled from resources in onCreate and read later, at click time, by the
	 * listeners and by the menu; they are null until onCreate has run.
	 */
	String about,
	quit,
	yes,
	no,
	perhaps,
	monday,
	tuesday,
	wednesday,
	thursday,
	friday,
	saturday,
	sunday,
	january,
	february,
	march,
	april,
	may,
	june,
	july,
	august,
	september,
	october,
	november,
	december,
	black,
	blue,
	cyan,
	dkgray,
	gray,
	green,
	ltgray,
	magenta,
	red,
	white,
	yellow;

	/**
	 * Sets everything up before any click can arrive: strings first, then the views, then one
	 * listener per button.
	 */
	public void onCreate(Bundle icicle) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	super.onCreate(icicle);
        // The layout must be inflated before the findViewById calls below, otherwise they find no
        // views and the casts and setOnClickListener calls would fail on null.
        setContentView(R.layout.main);
        Button janein;
        Button janeinv; /* Ja/Nein/Vielleicht */
        Button wochentag;
        Button tag;
        Button monat;
        Button lottozahl;
        Button roulette;
        Button zahl10;
        Button zahl100;
        Button zahl1000;
        Button farbe;
        
        // Colour names shown by the colour handler, where each one is paired with the matching
        // android.graphics.Color constant.
        black 		= getString(R.string.black);
        blue  		= getString(R.string.blue);
        cyan  		= getString(R.string.cyan);
        dkgray 		= getString(R.string.dkgray);
        gray  		= getString(R.string.gray);
        green 		= getString(R.string.green);
        ltgray 		= getString(R.string.ltgray);
        magenta 	= getString(R.string.magenta);
        red  		= getString(R.string.red);
        white 		= getString(R.string.white);
        yellow  	= getString(R.string.yellow);
        
        about 		= getString(R.string.about);
        quit 		= getString(R.string.quit);
              
        yes 		= getString(R.string.yes);
        no 			= getString(R.string.no);
        perhaps 	= getString(R.string.perhaps);
        
        monday 		= getString(R.string.monday);
        tuesday 	= getString(R.string.tuesday);
        wednesday 	= getString(R.string.wednesday);
        thursday 	= getString(R.string.thursday);
        friday 		= getString(R.string.friday);
        saturday 	= getString(R.string.saturday);
        sunday 		= getString(R.string.sunday);
        
        january 	= getString(R.string.january);
        february 	= getString(R.string.february);
        march 		= getString(R.string.march);
        april 		= getString(R.string.april);
        may 		= getString(R.string.may);
        june 		= getString(R.string.june);
        july 		= getString(R.string.july);
        august 		= getString(R.string.august);
        september 	= getString(R.string.september);
        october 	= getString(R.string.october);
        november 	= getString(R.string.november);
        december 	= getString(R.string.december);    
        
        // Declared final so the anonymous listeners can capture them; all handlers share these
        // views, and each click overwrites the text left by the previous one.
        final TextView output = (TextView) findViewById(R.id.output);
        final TextView wassoll = (TextView) findViewById(R.id.wassoll);
        final RelativeLayout outputwidget   = (RelativeLayout) findViewById(R.id.outputwidget);
        final AbsoluteLayout background   = (AbsoluteLayout) findViewById(R.id.mainwidget);
        
        janein = (Button)findViewById(R.id.janein);
        janein.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // Math.random() is in [0,1), so random*2+1 lies in [1,3) and floor gives 1 or 2
                // with equal chance. The same form with n gives 1 to n in the other handlers, but
                // for roulette, which leaves out the +1 and gives 0 to 36.
                int er = (int) Math.floor(Math.random()*2+1);
            	// er is 1 or 2 here, so exactly one of the two branches runs.
            	if (er == 1) {
            		output.setText(yes);
            	} else {
                	output.setText(no);
            	}
            }
        });
        
        janeinv = (Button)findViewById(R.id.janeinv);
        janeinv.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // er lies in 1 to 3 and each value matches exactly one if; for example random 0.7
                // gives 0.7*3+1 = 3.1, floor 3, so perhaps is shown.
                int er = (int) Math.floor(Math.random()*3+1);
            	if (er == 1) {
            		output.setText(yes);
            	}
            	if (er == 2) {
                	output.setText(no);
            	}
            	if (er == 3) {
                	output.setText(perhaps);
                }
            }
        });
        
        wochentag = (Button)findViewById(R.id.wochentag);
        wochentag.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // Weekdays run Monday = 1 to Sunday = 7; random 0.99 gives 6.93+1 = 7.93, floor 7,
                // so sunday is shown.
                int er = (int) Math.floor(Math.random()*7+1);
            	if (er == 1) {
            		output.setText(monday);
            	}
            	if (er == 2) {
                	output.setText(tuesday);
            	}
            	if (er == 3) {
                	output.setText(wednesday);
                }
            	if (er == 4) {
            		output.setText(thursday);
            	}
            	if (er == 5) {
                	output.setText(friday);
            	}
            	if (er == 6) {
                	output.setText(saturday);
                }
            	if (er == 7) {
            		output.setText(sunday);
                }
            }
        });
        
        tag = (Button)findViewById(R.id.tag);
        tag.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // A day number from 1 to 31, drawn without regard to month length; random 0.5
                // gives 15.5+1 = 16.5, so 16. The empty-string concatenation turns the int into
                // its decimal text.
                int er = (int) Math.floor(Math.random()*31+1);
               output.setText("" + er);
            }
        });
        
        monat = (Button)findViewById(R.id.monat);
        monat.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // Each of the values 1 to 12 has its own case, so no default branch is needed and
                // some month is always shown.
                int er = (int) Math.floor(Math.random()*12+1);
                switch (er) {
                case 1:
                	output.setText(january);
                	break;
                case 2:
                	output.setText(february);
                	break;
                case 3:
                	output.setText(march);
                	break;
                case 4:
                	output.setText(april);
                	break;
                case 5:
                	output.setText(may);
                	break;
                case 6:
                	output.setText(june);
                	break;
                case 7:
                	output.setText(july);
                	break;
                case 8:
                	output.setText(august);
                	break;
                case 9:
                	output.setText(september);
                	break;
                case 10:
                	output.setText(october);
                	break;
                case 11:
                	output.setText(november);
                	break;
                case 12:
                	output.setText(december);
                	break;
                }
            }
        });
        
        lottozahl = (Button)findViewById(R.id.lottozahl);
        lottozahl.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // One number from 1 to 49 per click; every click draws independently, so the same
                // number can come up twice in a row.
                int er = (int) Math.floor(Math.random()*49+1);
               output.setText("" + er);
            }
        });
        
        roulette = (Button)findViewById(R.id.roulette);
        roulette.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // A roulette wheel has 0 to 36, so without the +1.
                int er = (int) Math.floor(Math.random()*37);
               // Shows 0 to 36 as text; 0 appears as "0".
               output.setText("" + er);
            }
        });
        
        zahl10 = (Button)findViewById(R.id.zahl10);
        zahl10.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // Random 0.95 gives 9.5+1 = 10.5, floor 10, the top of the range 1 to 10.
                int er = (int) Math.floor(Math.random()*10+1);
               output.setText("" + er);
            }
        });
        
        zahl100 = (Button)findViewById(R.id.zahl100);
        zahl100.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // Same form as the other number buttons, giving 1 to 100.
                int er = (int) Math.floor(Math.random()*100+1);
               output.setText("" + er);
            }
        });
        
        zahl1000 = (Button)findViewById(R.id.zahl1000);
        zahl1000.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // Random 0.9995 gives 999.5+1 = 1000.5, floor 1000, so 1000 itself can be drawn.
                int er = (int) Math.floor(Math.random()*1000+1);
               output.setText("" + er);
            }
        });
        
        farbe = (Button)findViewById(R.id.farbe);
        farbe.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // One of 11 colours, numbered in the order of the cases below. Each case paints
                // the output box and the whole main layout, and sets both text views to a
                // contrasting colour: white text on black, blue and dark gray, black text on all
                // the others.
                int er = (int) Math.floor(Math.random()*11+1);
                switch (er) {
                case 1:
                	output.setText(black);
                	// Here the text colour is set before the layout background, unlike the other
                	// cases; the order of these four calls does not change the result.
                	outputwidget.setBackgroundColor(Color.BLACK);
                	wassoll.setTextColor(Color.WHITE);
                	background.setBackgroundColor(Color.BLACK);
                	output.setTextColor(Color.WHITE);
                	break;
                case 2:
                	output.setText(blue);
                	outputwidget.setBackgroundColor(Color.BLUE);
                	background.setBackgroundColor(Color.BLUE);
                	wassoll.setTextColor(Color.WHITE);
                	output.setTextColor(Color.WHITE);
                	break;
                case 3:
                	output.setText(cyan);
                	outputwidget.setBackgroundColor(Color.CYAN);
                	background.setBackgroundColor(Color.CYAN);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                case 4:
                	output.setText(dkgray);
                	outputwidget.setBackgroundColor(Color.DKGRAY);
                	background.setBackgroundColor(Color.DKGRAY);
                	wassoll.setTextColor(Color.WHITE);
                	output.setTextColor(Color.WHITE);
                	break;
                case 5:
                	output.setText(gray);
                	outputwidget.setBackgroundColor(Color.GRAY);
                	background.setBackgroundColor(Color.GRAY);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;                	
                case 6:
                	output.setText(green);
                	outputwidget.setBackgroundColor(Color.GREEN);
                	background.setBackgroundColor(Color.GREEN);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                case 7:
                	output.setText(ltgray);
                	outputwidget.setBackgroundColor(Color.LTGRAY);
                	background.setBackgroundColor(Color.LTGRAY);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                case 8:
                	output.setText(magenta);
                	outputwidget.setBackgroundColor(Color.MAGENTA);
                	background.setBackgroundColor(Color.MAGENTA);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                case 9:
                	output.setText(red);
                	outputwidget.setBackgroundColor(Color.RED);
                	background.setBackgroundColor(Color.RED);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                case 10:
                	output.setText(white);
                	outputwidget.setBackgroundColor(Color.WHITE);
                	background.setBackgroundColor(Color.WHITE);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                case 11:
                	output.setText(yellow);
                	outputwidget.setBackgroundColor(Color.YELLOW);
                	background.setBackgroundColor(Color.YELLOW);
                	wassoll.setTextColor(Color.BLACK);
                	output.setTextColor(Color.BLACK);
                	break;
                }
            }
        });
    }

    /**
     * Uses the about and quit strings loaded in onCreate as item titles. Each setShortcut call
     * gives a numeric and a letter key for hardware keyboards, and returning true lets the menu be
     * shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
    	menu.add(0, MENU_INFO, 0, about)
    		.setShortcut('2', 'f')
    		.setIcon(android.R.drawable.ic_menu_info_details);
        menu.add(0, MENU_QUIT, 0, quit)
        	.setShortcut('1', 'x')
            .setIcon(android.R.drawable.ic_menu_close_clear_cancel);
        return true;
    } 
    
    /**
     * Returns true when the info item was handled; any other id reaches the final return false,
     * which leaves the selection to the framework.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
      case MENU_INFO:
    	// Builds a message-only dialog; the empty listener adds an Ok button, and the dialog
    	// closes itself when that button is pressed.
    	new AlertDialog.Builder(this)
 	    	.setMessage("Entscheider v0.5 \ncreated by: mkoder\nNach dem Vorbild der gleichnamigen I** App\nVisit http://entscheider-app.example/\nI wish much fun!")
 	    	.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
 	            public void onClick(DialogInterface dialog, int whichButton) {
 	            }
 	        })
 	        .show();
      return true;
      case MENU_QUIT:
    	// Ends this activity and returns to whatever was on screen before it.
    	finish();
    	getApplication().onTerminate();
      }
      return false;
    }
}
