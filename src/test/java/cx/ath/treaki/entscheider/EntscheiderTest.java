/*
 * Robolectric tests for the Entscheider activity. Each test starts from a freshly set-up activity,
 * presses buttons or menu items through the real views, and reads the resulting text and colours
 * back from the layout. Random answers are checked by pressing a button many times and comparing
 * the set of distinct results against the full expected set. The menu tests build the options menu
 * the same way the window does, then route items through onMenuItemSelected.
 */
package cx.ath.treaki.entscheider;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntscheiderTest {
	private Entscheider activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so views exist and
		// listeners are attached before any test clicks.
		activity = Robolectric.buildActivity(Entscheider.class).setup().get();
	}

	private String text(int id) {
		// The cast assumes the id belongs to a TextView or subclass such as Button; any other view
		// type throws ClassCastException and fails the test.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Presses the button often enough that every answer comes up, and gives all answers shown. */
	private Set<String> press(int button, int times) {
		// A set keeps only distinct answers, so repeats collapse and callers compare which answers
		// appeared, not how often.
		Set<String> shown = new HashSet<String>();
		for (int i = 0; i < times; i++) {
			activity.findViewById(button).performClick();
			shown.add(text(R.id.output));
		}
		return shown;
	}

	private static Set<String> set(String... names) {
		return new HashSet<String>(java.util.Arrays.asList(names));
	}

	@Test
	public void launcherStartsQuestionAndElevenButtonsInPortrait() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest's launcher entry must resolve to Entscheider, or the test fails before the
		// activity is built.
		assertEquals(Entscheider.class.getName(), launch.getComponent().getClassName());
		// The activity is rebuilt with the launcher intent so it starts exactly as a tap on the
		// app icon would start it.
		activity = Robolectric.buildActivity(Entscheider.class, launch).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals("What shall I decide?", text(R.id.wassoll));
		int[] buttons = {R.id.janein, R.id.janeinv, R.id.wochentag, R.id.tag, R.id.monat, R.id.lottozahl,
				R.id.roulette, R.id.zahl10, R.id.zahl100, R.id.zahl1000, R.id.farbe};
		String[] labels = {"Yes/No", "Yes/No/Perhaps", "Weekday", "Day", "Month", "Lottery number",
				"Roulette", "Number 1-10", "Number 1-100", "Number 1-1000", "Colour"};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(labels[i], text(buttons[i]));
		}
	}

	@Test
	public void yesNoGivesBoth() {
		assertEquals(set("Yes", "No"), press(R.id.janein, 200));
	}

	@Test
	public void yesNoPerhapsGivesAllThree() {
		assertEquals(set("Yes", "No", "Perhaps"), press(R.id.janeinv, 200));
	}

	@Test
	public void weekdayGivesAllSeven() {
		assertEquals(set("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
				press(R.id.wochentag, 300));
	}

	@Test
	public void monthGivesAllTwelve() {
		assertEquals(set("January", "February", "March", "April", "May", "June", "July", "August",
				"September", "October", "November", "December"), press(R.id.monat, 500));
	}

	@Test
	public void numbersStayInTheirRangesAndSpanThem() {
		int[][] buttons = {{R.id.tag, 31}, {R.id.lottozahl, 49}, {R.id.zahl10, 10}, {R.id.zahl100, 100},
				{R.id.zahl1000, 1000}};
		for (int[] button : buttons) {
			// The starting values are the worst case, so any value shown can only move lowest down
			// and highest up.
			int max = button[1], lowest = max, highest = 1;
			// Only distinct values come back, which is enough for range and spread checks.
			for (String shown : press(button[0], 500)) {
				int n = Integer.parseInt(shown);
				assertTrue(shown + " out of 1 to " + max, n >= 1 && n <= max);
				lowest = Math.min(lowest, n);
				highest = Math.max(highest, n);
			}
			// Integer division sets the bounds: for Day (max 31), lowest must be at most 31/10+1 =
			// 4 and highest above 279/10 = 27, so at least 28; for 1000, at most 101 and at least
			// 901.
			assertTrue("1 to " + max + " gave nothing low", lowest <= max / 10 + 1);
			assertTrue("1 to " + max + " gave nothing high", highest > max * 9 / 10);
		}
	}

	@Test
	public void rouletteGivesZeroToThirtySix() {
		// Both ends of 0 to 36 must appear, so many presses are needed; a single value among 37
		// equally likely ones is missed in 2000 presses with chance (36/37)^2000.
		Set<String> shown = press(R.id.roulette, 2000);
		for (String number : shown) {
			int n = Integer.parseInt(number);
			assertTrue(number + " is no roulette number", n >= 0 && n <= 36);
		}
		assertTrue(shown.contains("0") && shown.contains("36"));
	}

	@Test
	public void colourPaintsPanelAndBackgroundWithReadableText() {
		// Maps each colour name to its expected background and text colour; black text goes on
		// light backgrounds and white on dark ones.
		Map<String, int[]> colours = new HashMap<String, int[]>();
		colours.put("Black", new int[] {Color.BLACK, Color.WHITE});
		colours.put("Blue", new int[] {Color.BLUE, Color.WHITE});
		colours.put("Cyan", new int[] {Color.CYAN, Color.BLACK});
		colours.put("Dark gray", new int[] {Color.DKGRAY, Color.WHITE});
		colours.put("Gray", new int[] {Color.GRAY, Color.BLACK});
		colours.put("Green", new int[] {Color.GREEN, Color.BLACK});
		colours.put("Light gray", new int[] {Color.LTGRAY, Color.BLACK});
		colours.put("Magenta", new int[] {Color.MAGENTA, Color.BLACK});
		colours.put("Red", new int[] {Color.RED, Color.BLACK});
		colours.put("White", new int[] {Color.WHITE, Color.BLACK});
		colours.put("Yellow", new int[] {Color.YELLOW, Color.BLACK});
		Set<String> shown = new HashSet<String>();
		for (int i = 0; i < 500; i++) {
			activity.findViewById(R.id.farbe).performClick();
			String name = text(R.id.output);
			// A name missing from the map gives null here, and expected[0] then throws, failing
			// the test.
			int[] expected = colours.get(name);
			shown.add(name);
			// Panel and whole screen must both carry the colour as a plain ColorDrawable; any
			// other background type fails the cast.
			assertEquals(name, expected[0], ((ColorDrawable) activity.findViewById(R.id.outputwidget).getBackground()).getColor());
			assertEquals(name, expected[0], ((ColorDrawable) activity.findViewById(R.id.mainwidget).getBackground()).getColor());
			assertEquals(name, expected[1], ((TextView) activity.findViewById(R.id.output)).getCurrentTextColor());
			assertEquals(name, expected[1], ((TextView) activity.findViewById(R.id.wassoll)).getCurrentTextColor());
		}
		// All eleven names must have appeared at least once in the 500 presses.
		assertEquals(colours.keySet(), shown);
	}

	/** The options menu as the window builds it. */
	private Menu menu() {
		Menu menu = new RoboMenu(activity);
		// For the options panel this calls onCreateOptionsMenu; true means the menu would be
		// shown.
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		return menu;
	}

	@Test
	public void aboutShowsVersionDialogThatOkCloses() {
		Menu menu = menu();
		assertEquals(2, menu.size());
		assertEquals("About", menu.getItem(0).getTitle());
		assertEquals("Quit", menu.getItem(1).getTitle());
		// onMenuItemSelected hands an options-panel item to onOptionsItemSelected, as a real menu
		// tap does.
		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Entscheider v0.5"));
		assertFalse(activity.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Dismissal after the button click is posted to the main looper, so it must be run before
		// isShowing can turn false.
		shadowOf(activity.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void quitFinishesAndUnknownItemIsNotHandled() {
		// Id 99 belongs to no menu item, so the activity must report it as not handled.
		MenuItem unknown = new RoboMenuItem(99);
		assertFalse(activity.onOptionsItemSelected(unknown));
		assertFalse(activity.isFinishing());
		// Item 1 is Quit, the order asserted in the About test.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu().getItem(1));
		assertTrue(activity.isFinishing());
	}
}
