import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the real applet in a window on the display, its images read from the page folder web/,
 * and plays it through its canvases as a player does. The game threads run for real.
 */
public class mazeTest {

	// Points inside the regions of web/contrler.gif, and one on the pad's other colour.
	static final int[] UP = {83, 33}, RIGHT = {133, 83}, DOWN = {83, 133}, LEFT = {33, 83};
	static final int[] STOP = {83, 83}, OTHER = {2, 2};

	Frame frame;
	maze game;

	/** Hosts the applet as the page does: 600 by 400, document base web/, then init(). */
	maze start() throws Exception {
		URL page = new File("web/").toURI().toURL();
		Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AppletStub.class, AppletContext.class}, (proxy, method, args) -> {
					switch (method.getName()) {
						case "getDocumentBase": case "getCodeBase": return page;
						case "getAppletContext": return proxy;
						case "getImage": return Toolkit.getDefaultToolkit().getImage((URL) args[0]);
						case "isActive": return true;
						default: return null;
					}
				});
		game = new maze();
		game.setStub((AppletStub) host);
		frame = new Frame("maze");
		frame.setUndecorated(true);
		frame.setLayout(null);
		game.setBounds(0, 0, 600, 400);
		frame.add(game);
		frame.setSize(600, 400);
		frame.addNotify();
		game.init();
		frame.setVisible(true);
		return game;
	}

	@AfterEach
	void close() {
		if (game != null) game.run_stop();
		if (frame != null) frame.dispose();
	}

	maze startLevel(int icon) throws Exception {
		start();
		press(game.icon_gc[icon], 50, 30);
		waitFor(() -> game.th_score != null && game.th_score.isAlive(), "game threads started");
		return game;
	}

	/** Delivers a mouse event to the canvas on the event thread, as the display does. */
	static void mouse(Component source, int id, int x, int y) throws Exception {
		EventQueue.invokeAndWait(() -> source.dispatchEvent(
				new MouseEvent(source, id, System.currentTimeMillis(), 0, x, y, 0, false)));
	}

	static void press(Component source, int x, int y) throws Exception {
		mouse(source, MouseEvent.MOUSE_PRESSED, x, y);
	}

	static void hover(Component source, int[] at) throws Exception {
		mouse(source, MouseEvent.MOUSE_MOVED, at[0], at[1]);
	}

	static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("never came: " + what);
			Thread.sleep(10);
		}
	}

	/** Parks every chaser where it is, so none moves or collides until a test places one. */
	void freezeChasers() throws InterruptedException {
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < 10; k++) {
				game.kincho1_sw[k] = false;
				game.kgogo[k] = 0;
			}
			Thread.sleep(300);
		}
		assertFalse(game.shototu_on);
	}

	/** Puts chaser k, parked but counted as moving, on the cell (x, y). */
	void placeChaser(int k, int x, int y) {
		game.ko_dx[k] = game.ko_dy[k] = game.kist[k] = 0;
		game.kincho_x[k] = x;
		game.kincho_y[k] = y;
		game.kgogo[k] = game.go_stop;
	}

	/** Waits for the question of the quiz a collision opened, and checks it against q. */
	void waitForQuestion() throws InterruptedException {
		waitFor(() -> game.mpsw == 2 && game.mondai_gc.psw == 20, "question shown");
		String shown = game.ans_string;
		int answer = game.answer;
		boolean listed = false;
		for (String question : game.q) {
			listed |= question.equals(shown + "＃" + game.ansc[answer]);
		}
		assertTrue(listed, shown + " with answer " + answer);
	}

	void answer(int digit) throws Exception {
		press(game.mondai_gc, 15 + 30 * (digit % 5), digit < 5 ? 125 : 149);
	}

	@Test
	void startScreenShowsTheTenIconsOnly() throws Exception {
		start();
		for (Component icon : game.icon_gc) assertTrue(icon.isVisible());
		assertFalse(game.maze0.isVisible());
		assertFalse(game.mondai_gc.isVisible());
		assertFalse(game.mouse_gc.isVisible());
		assertFalse(game.end_gc.isVisible());
		assertFalse(game.th_move.isAlive());
	}

	@Test
	void pickingALevelLoadsItsMazeAndStartsTheGame() throws Exception {
		startLevel(3);
		assertEquals(4, game.meiro_no);
		assertEquals(9000, game.mondai_time);
		assertEquals("MEIRO04", game.send_title());
		assertSame(game.mazeLayout4.m, game.m);
		assertArrayEquals(new m322404() {{ setdata(); }}.nx, game.nx);
		for (Component icon : game.icon_gc) assertFalse(icon.isVisible());
		assertTrue(game.maze0.isVisible() && game.mondai_gc.isVisible() && game.mouse_gc.isVisible());
		waitFor(() -> game.th_move.isAlive() && game.th_mondai.isAlive(), "player and quiz threads");
		for (int k = 0; k < 10; k++) assertTrue(game.th_kinc[k].isAlive());
		// The player stands on the start cell and is drawn there, facing up.
		assertEquals(32, game.curr_x);
		assertEquals(24, game.curr_y);
		int spriteCentre = game.pixels_musiup[55];
		waitFor(() -> ((BufferedImage) game.img_back).getRGB(game.start_px, game.start_py + 1)
				== spriteCentre, "player drawn on the start cell");
	}

	@Test
	void steeringMovesThePlayerAlongOpenCellsUntilAWall() throws Exception {
		startLevel(0);
		freezeChasers();
		int[][] regions = {UP, RIGHT, DOWN, LEFT};
		int[] directions = {game.go_up, game.go_right, game.go_down, game.go_left};
		int[][] steps = {{0, -1}, {1, 0}, {0, 1}, {-1, 0}};
		for (int d = 0; d < 4; d++) {
			int[] cell = oneStepToAWall(d, steps[d]);
			hover(game.mouse_gc, STOP);
			assertEquals(game.go_stop, game.gogo);
			game.curr_x = cell[0];
			game.curr_y = cell[1];
			hover(game.mouse_gc, regions[d]);
			assertEquals(directions[d], game.gogo);
			int x = cell[0] + steps[d][0], y = cell[1] + steps[d][1];
			waitFor(() -> game.curr_x == x && game.curr_y == y, "one cell moved");
			Thread.sleep(500);
			assertEquals(x, game.curr_x);
			assertEquals(y, game.curr_y);
			assertEquals(0, game.dist);
		}
		hover(game.mouse_gc, OTHER);
		assertEquals(game.go_none, game.gogo);
	}

	/** A cell open in direction d whose neighbour that way is closed in the same direction. */
	int[] oneStepToAWall(int d, int[] step) {
		for (int y = 2; y < 24; y++) {
			for (int x = 2; x < 32; x++) {
				if (isOpen(d, x, y) && !isOpen(d, x + step[0], y + step[1])) return new int[] {x, y};
			}
		}
		throw new AssertionError("no such cell");
	}

	boolean isOpen(int d, int x, int y) {
		switch (d) {
			case 0: return game.UP_ok(y, x);
			case 1: return game.RIGHT_ok(y, x);
			case 2: return game.DOWN_ok(y, x);
			default: return game.LEFT_ok(y, x);
		}
	}

	@Test
	void aChaserOnThePlayersCellOpensTheQuiz() throws Exception {
		startLevel(1);
		freezeChasers();
		hover(game.mouse_gc, STOP);
		// A parked chaser (direction 0) is passed over.
		game.kincho_x[3] = game.curr_x;
		game.kincho_y[3] = game.curr_y;
		Thread.sleep(300);
		assertFalse(game.shototu_on);
		placeChaser(3, game.curr_x, game.curr_y);
		waitFor(() -> game.shototu_no == 3, "collision");
		assertTrue(game.shototu_on);
		assertEquals(0, game.kgogo[3]);
		assertEquals(0, game.gogo);
		assertEquals(game.go_stop, game.bf_gogo);
		// The player can't be steered until the quiz is settled.
		hover(game.mouse_gc, UP);
		assertEquals(0, game.gogo);
	}

	@Test
	void theRightAnswerRemovesTheChaserUntilItsRespawn() throws Exception {
		startLevel(2);
		freezeChasers();
		hover(game.mouse_gc, STOP);
		placeChaser(5, game.curr_x, game.curr_y);
		waitForQuestion();
		// Hovering a button highlights it.
		hover(game.mondai_gc, new int[] {45, 145});
		assertEquals(6, game.mondai_gc.psw);
		answer(game.answer);
		waitFor(() -> game.gogo == game.go_stop, "play resumed");
		assertFalse(game.run3[5]);
		assertEquals(game.go_stop, game.gogo);
		assertEquals(1, game.musi_count);
		assertFalse(game.kesu_gc[0].isVisible());
		// Every 300 seconds the clock thread puts removed chasers back on their start cells.
		game.kincho_saisei_time -= 300001;
		waitFor(() -> game.run3[5], "chaser respawned");
		assertEquals(game.nx[5], game.kincho_x[5]);
		assertEquals(game.ny[5], game.kincho_y[5]);
	}

	@Test
	void wrongAnswersSendThePlayerBackAndTheTenthEndsTheGame() throws Exception {
		startLevel(4);
		freezeChasers();
		// The player stands under a wall and pushes up against it, away from the start cell.
		int[] below = oneStepToAWall(0, new int[] {0, -1});
		game.curr_x = below[0];
		game.curr_y = below[1] - 1;
		hover(game.mouse_gc, UP);
		Thread.sleep(100);
		placeChaser(2, game.curr_x, game.curr_y);
		waitForQuestion();
		// A press outside every button ends the window with no answer.
		press(game.mondai_gc, 2, 2);
		waitFor(() -> game.kesu_gc[0].isVisible(), "first wrong-answer marker");
		assertEquals(32, game.curr_x);
		assertEquals(24, game.curr_y);
		assertEquals(2, game.musi_count);
		assertTrue(game.kesu_gc[0].isVisible());
		assertTrue(game.run3[2]);

		placeChaser(2, 32, 24);
		waitForQuestion();
		answer((game.answer + 1) % 10);
		waitFor(() -> game.kesu_gc[1].isVisible(), "second wrong-answer marker");
		assertEquals(3, game.musi_count);

		// The chaser still stands on the start cell, so the next quiz follows; nine are spent.
		waitForQuestion();
		game.musi_count = 10;
		answer((game.answer + 1) % 10);
		waitFor(() -> game.end_gc.psw == 2, "game over");
		assertTrue(game.end_gc.isVisible());
		assertFalse(game.maze0.isVisible());
		assertFalse(game.send_ok());
	}

	@Test
	void theClockCountsUpAndRunsOutAfterTwoHours() throws Exception {
		startLevel(5);
		waitFor(() -> "00:00:01".equals(game.time_string), "one second shown");
		game.score_stime -= 3724000;
		waitFor(() -> game.time_string.startsWith("01:02:0"), "an hour, two minutes");
		game.score_stime -= 7200000;
		waitFor(() -> game.end_gc.psw == 3, "time up");
		assertTrue(game.end_gc.isVisible());
		assertFalse(game.maze0.isVisible());
	}

	@Test
	void leavingThroughTheExitShowsAndSendsTheScore() throws Exception {
		startLevel(9);
		freezeChasers();
		hover(game.mouse_gc, STOP);
		game.musi_count = 3;
		game.score_stime -= 600000;
		game.curr_x = 1;
		game.curr_y = 1;
		hover(game.mouse_gc, LEFT);
		waitFor(() -> game.end_gc.isVisible(), "goal message");
		assertFalse(game.maze0.isVisible());
		waitFor(() -> game.end_gc.psw == 1 && game.send_ok(), "score screen");
		assertEquals("MEIRO10", game.send_title());
		long seconds = (game.score_ctime - game.score_stime) / 1000;
		assertTrue(seconds >= 600);
		assertEquals((long) ((7200 - seconds) * Math.sqrt(8)), game.send_time());
	}

	@Test
	void everyLevelsWallTableMatchesItsLayout() throws Exception {
		game = new maze();
		for (int level = 1; level <= 10; level++) {
			game.meiro_setting(level);
			for (int y = 1; y <= 24; y++) {
				for (int x = 1; x <= 32; x++) {
					int cell = game.mz_table[y - 1][x - 1];
					boolean up = (game.m[y][x] & 1) == 1;
					boolean right = (game.m[y][x] & 2) == 2 || (x == 32 && y == 24);
					boolean down = y == 24 || (game.m[y + 1][x] & 1) == 1;
					boolean left = x == 1 || (game.m[y][x - 1] & 2) == 2;
					String at = "level " + level + " cell " + x + "," + y;
					assertEquals((up ? 1 : 0) + (right ? 2 : 0) + (down ? 4 : 0) + (left ? 8 : 0), cell, at);
					assertEquals(!up, game.UP_ok(y, x), at);
					assertEquals(!right, game.RIGHT_ok(y, x), at);
					assertEquals(!down, game.DOWN_ok(y, x), at);
					// The top-left cell's left side is the exit.
					assertEquals(!left || (x == 1 && y == 1), game.LEFT_ok(y, x), at);
					for (int draw = 0; draw < 8; draw++) {
						int go = game.kincho_go(y, x);
						if (cell == 0) assertEquals(0, go, at);
						else assertEquals(0, go & cell, at + " goes into a wall");
						assertNotEquals(0, go | (cell == 0 ? 1 : 0), at);
					}
				}
			}
		}
	}
}
