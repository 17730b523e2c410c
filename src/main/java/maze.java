/*
 * Runs a maze game applet. The player picks one of ten mazes from icon canvases, steers a sprite
 * by hovering the mouse over a colour-coded controller image, and must leave through the exit at
 * the top-left cell while up to ten chasers wander the maze. Wall data from the chosen layout
 * becomes a per-cell bit table (1 up, 2 right, 4 down, 8 left) that both the move checks and the
 * chasers' random steering read. Worker threads move the player and each chaser, run the
 * arithmetic quiz that a collision starts, keep the clock and time limit, and animate the ending.
 * They share this applet's fields without locking and ask the inner canvases to repaint. The maze
 * canvas's first paint calls first_initial_rtn, which starts the threads, so the icon click that
 * shows it begins a game.
 */
import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Date;

public class maze extends Applet 
	implements MouseListener, MouseMotionListener{

	/**
	 * One layout object per level; meiro_setting calls setdata on the chosen one and adopts its
	 * arrays.
	 */
	m322401 mazeLayout1 = new m322401();
	m322402 mazeLayout2 = new m322402();
	m322403 mazeLayout3 = new m322403();
	m322404 mazeLayout4 = new m322404();
	m322405 mazeLayout5 = new m322405();
	m322406 mazeLayout6 = new m322406();
	m322407 mazeLayout7 = new m322407();
	m322408 mazeLayout8 = new m322408();
	m322409 mazeLayout9 = new m322409();
	m322410 mazeLayout10 = new m322410();
	
	/**
	 * Maze size in cells. m is indexed 1..NY by 1..NX with a spare border row and column on each
	 * side; bit 1 of an entry marks a wall above the cell and bit 2 a wall on its right.
	 */
	int NX = 32, NY = 24;
	int[][] m = new int[NY + 2][NX + 2];
	/**
	 * Start cells of the ten chasers, column in nx and row in ny; meiro_setting replaces these
	 * arrays, and rx and ry, with the layout's own.
	 */
	int[] nx = new int[10];
	int[] ny = new int[10];
	int[] rx = new int[500];
	int[] ry = new int[500];
	
	/**
	 * maze0 shows the maze, mouse_gc the steering controller, end_gc the finish and game-over
	 * screens, mondai_gc the quiz board, icon_gc the level icons, and kesu_gc one marker for each
	 * wrong answer.
	 */
	graphicsCanvas1 maze0 = new graphicsCanvas1();
	graphicsCanvas2 mouse_gc = new graphicsCanvas2();
	graphicsCanvas3 end_gc = new graphicsCanvas3();
	graphicsCanvas4 mondai_gc = new graphicsCanvas4();
	graphicsCanvas5[] icon_gc = new graphicsCanvas5[10];
	graphicsCanvas6[] kesu_gc = new graphicsCanvas6[10];
	/**
	 * Each thread loops while its run flag is true. A Thread object can be started only once, so a
	 * stopped chaser needs a new THREAD3, as THREAD5 does.
	 */
	THREAD1 th_move = new THREAD1();
	THREAD2 th_fine = new THREAD2();
	THREAD3[] th_kinc = new THREAD3[10];
	THREAD4 th_mondai = new THREAD4();
	THREAD5 th_score = new THREAD5();
	Date da;
	/**
	 * Per chaser, in milliseconds: ctime is stamped on every loop pass, atime when the chaser
	 * stops at a junction.
	 */
	long[] ctime = new long[10];
	long[] atime = new long[10];
	/**
	 * Milliseconds a chaser blinks at a junction before it picks a new direction.
	 */
	long kincho_time = 1000;
	long kincho_saisei_time;
	/**
	 * Answer window in milliseconds, set from the chosen icon in mousePressed; mondai_atime marks
	 * the window's start and mondai_ctime the time now.
	 */
	long mondai_time;
	long mondai_atime, mondai_ctime;
	long score, score_ctime, score_stime;
	long hh, mm, ss, wlong1, wlong2;
	String time_string;
	
	Label la0 = new Label("*********");
	
	/**
	 * inx, iny and inz are fields, not locals, shared by the loops on the event thread; THREAD4 and
	 * THREAD5 count with their own, so paint's loops can't upset theirs.
	 */
	int inx, iny, inz, s_width, s_height;
	/**
	 * Cell size in pixels; the movers take one cell as 12 one-pixel steps.
	 */
	int sq_w = 12, sq_h = 12;
	int cntrler_w = 168, cntrler_h = 168;
	/**
	 * draw_sw 0 makes the maze canvas run first-time setup and 1 makes it draw the moving scene.
	 * mpsw is the quiz stage, 0 to 3. psw picks what the applet's own paint adds.
	 */
	int draw_sw = -1, mpsw = 0, psw = 0;
	/**
	 * sq2_w / 9 is 4 in integer division, the offset that centres a 10-pixel sprite on a cell
	 * centre.
	 */
	int sq2_w = 36, sq2_h = 36;
	int win_x = 6, win_y = 4;
	int wkx, wky, font_size = 4, shototu_no = -1;
	/**
	 * Pixel centre of the start cell (NX, NY); curr_px and curr_py count back from here.
	 */
	int start_px = 402, start_py = 306;
	/**
	 * go_dx and go_dy are the player's pixel offset within the current step; go_bx and go_by are
	 * the top-left of the player sprite as last drawn, read by the collision test.
	 */
	int go_dx = 0, go_dy = 0, go_bx = 0, go_by = 0;
	/**
	 * Pixels moved toward the next cell, 0 when aligned; steering input is taken only at 0.
	 */
	int dist = 0;
	/**
	 * 200 quiz strings; text before the full-width ＃ is shown and the single full-width digit
	 * after it is the answer.
	 */
	String[] q = new String[200];
	char[] qc; char ans;
	/**
	 * Full-width digits; the index of the one matching a question's answer character gives the
	 * answer as a number.
	 */
	char[] ansc = {'０', '１', '２', '３', '４', '５', '６', '７', '８', '９'};
	String ans_string = "";
	/**
	 * Per-chaser state: cell (kincho_x, kincho_y), pixel offset within a step (ko_dx, ko_dy), last
	 * drawn top-left (ko_bx, ko_by), step progress (kist) and direction (kgogo, 0 while stopped).
	 */
	int[] kincho_x = new int[10];
	int[] kincho_y = new int[10];
	int[] ko_dx = new int[10];
	int[] ko_dy = new int[10];
	int[] ko_bx = new int[10];
	int[] ko_by = new int[10];
	int[] kist = new int[10];
	int[] kgogo = new int[10];
	/**
	 * Direction of the chaser caught in the last collision, given back to it after a wrong answer.
	 */
	int kkgogo = 0;
	/**
	 * meiro_no is the level 1..10, 0 before any choice; ans_no the clicked digit; answer the
	 * correct digit, -1 while no question is set.
	 */
	int meiro_no = 0, ans_no = -1, answer = -1;
	/**
	 * Player cell and facing. bf_gogo keeps the previous facing, used to draw the sprite while
	 * stopped and to resume after a correct answer. musi_count starts at 1 and rises with each
	 * wrong answer.
	 */
	int curr_x = NX, curr_y = NY, musi_count = 0, gogo, bf_gogo = 0;
	/**
	 * Direction codes equal the wall bits in mz_table; go_none and go_stop lie outside that range,
	 * so no move branch and no facing image matches them.
	 */
	int go_up = 1, go_right = 2, go_down = 4, go_left = 8, go_none = 80, go_stop = 90;
	/**
	 * Wall bits per cell, indexed [row - 1][column - 1]: 1 up, 2 right, 4 down, 8 left.
	 */
	int[][] mz_table = new int[NY][NX];
	/**
	 * x positions of the two images that scroll across the quiz board while no quiz runs.
	 */
	int kokuban_x1 = 0, kokuban_y1 = 0;
	int kokuban_x2 = 0, kokuban_y2 = 0;
	/**
	 * Horizontal pixel position of the image that slides across the idle quiz board.
	 */
	double ahiru_x = 0;
	/**
	 * Region colours of the controller image, compared with the grabbed pixels under the cursor;
	 * each int pixel is widened to long for the test.
	 */
	long ctrl_up = -16712704L, ctrl_right = -16712448L, ctrl_down = -16712192L;
	long ctrl_left = -16711936L, ctrl_stop = -65536L;
	/**
	 * Loop flags for th_move, th_fine, th_mondai and th_score; run3 holds one per chaser.
	 */
	boolean run1, run2, run4, run5;
	/**
	 * shototu_on is true from a collision until its quiz is settled; it blocks steering and
	 * further collision tests. ans_ok records whether the clicked digit was right; send_okk turns
	 * true once the score is shown.
	 */
	boolean shototu_on = false, ans_ok = false, send_okk = false;
	boolean[] run3 = new boolean[10];
	/**
	 * kincho1_sw marks a chaser pausing at a junction; kincho2_sw flips which of its two images is
	 * drawn during the pause.
	 */
	boolean[] kincho1_sw = new boolean[10];
	boolean[] kincho2_sw = new boolean[10];
	Font font, font1, font2;
	FontMetrics fm, fm1, fm2;
	
	Image img_get_controler, img_controler;
	Image img_kokuban, img_kokuban0, img_kokuban1, img_kokuban2;
	Image img_kokuban11A, img_kokuban11B;
	Image img_kesu, img_kesu2;
	Image img_back_meiro;
	Image img_get_musiup, img_get_musileft, img_get_musidown, img_get_musiright;
	Image img_musiup, img_musileft, img_musidown, img_musiright;
	Image img_maze0_back, img_maze0_back2;
	Image img_back, img_back3, img_back4;
	Image img_get_kincho1, img_kincho1;
	Image img_get_kincho2, img_kincho2;
	Image img_back_kokuban, img_screen, img_first_back;
	Image img_get_ahiru, img_ahiru;
	Image[] img_get_meiro = new Image[11];
	Image[] img_meiro = new Image[11];
	Image[] img_icon = new Image[10];
	Graphics g_back, g_kokuban, g_screen, g_back_meiro;
	
	PixelGrabber pg_ctrl;
	/**
	 * Controller pixels, row-major with cntrler_w per row; mouseMoved reads the one under the
	 * cursor.
	 */
	int[] pixels_ctrl = new int[cntrler_w * cntrler_h];
	PixelGrabber pg_musiup, pg_musileft, pg_musidown, pg_musiright;
	PixelGrabber pg_kincho1, pg_kincho2, pg_ahiru;
	PixelGrabber[] pg_meiro = new PixelGrabber[11];
	int[] pixels_musiup = new int[100];
	int[] pixels_musileft = new int[100];
	int[] pixels_musidown = new int[100];
	int[] pixels_musiright = new int[100];
	int[] pixels_kincho1 = new int[100];
	int[] pixels_kincho2 = new int[100];
	/**
	 * Pixels of the 170 by 80 image that slides across the idle quiz board.
	 */
	int[] pixels_ahiru = new int[170 * 80];
	int[][] pixels_meiro = new int[10][cntrler_w * cntrler_h];
	
/**
 * Places every component by hand, then loads questions, level 1 data and images and builds the
 * off-screen buffers before any game starts.
 */
public void init(){

	// With no layout manager, each component keeps exactly the bounds set below.
	setLayout(null);
	s_width = getSize().width;
	s_height = getSize().height;
	
	la0.setBounds(0, s_height - 20, 100, 20);
	add(la0);
	la0.setVisible(false);

	//---------------------------------
	font = new Font("Courier", Font.PLAIN, 12);
	// fm measures the question text so graphicsCanvas4 can centre it on the board.
	fm = getFontMetrics(font);
	font1 = new Font("Courier", Font.PLAIN, 24);
	fm1 = getFontMetrics(font1);
	
	//---------------------------------
	loadQuestions();
	
	//---------------------------------
	meiro_setting(1);
	
	//---------------------------------
	graphic_setting();

	//---------------------------------
	img_screen = createImage(s_width, s_height);
	// The applet's own surface is composed in img_screen and copied whole in paint.
	g_screen = img_screen.getGraphics();
	draw_sw = 0;

	//---------------------------------
	wkx = sq_w * (NX + 4);
	// With 12-pixel cells the maze area is 432 by 336 pixels: the 32 by 24 grid plus a two-cell
	// margin on each side.
	wky = sq_h * (NY + 4);
	
	// img_back is the frame the maze canvas shows; img_back_meiro holds the static walls that each
	// frame starts from.
	img_back = createImage(wkx, wky);
	g_back = img_back.getGraphics();
	img_back_meiro = createImage(wkx, wky);
	g_back_meiro = img_back_meiro.getGraphics();	
	g_back.drawImage(img_back, 0, 0, this);
	g_back_meiro.drawImage(img_back, 0, 0, this);
	// The quiz board is the strip right of the maze, half its height: 168 pixels.
	img_back_kokuban = createImage(s_width - wkx, wky / 2);
	g_kokuban = img_back_kokuban.getGraphics();
	
	maze0.setSize(wkx, wky);
	maze0.setLocation(0, 0);
	maze0.setVisible(false);
	add(maze0);
	mondai_gc.setSize(s_width - wkx, wky / 2);
	// Right of the maze and 48 pixels down, under the clock that paint writes at y 32.
	mondai_gc.setLocation(wkx, 48);
	mondai_gc.addMouseMotionListener(this);
	mondai_gc.addMouseListener(this);
	add(mondai_gc);
	mondai_gc.setVisible(false);
	end_gc.setSize(wkx, wky);
	end_gc.setLocation(0, 0);
	add(end_gc);
	end_gc.setVisible(false);
	mouse_gc.setSize(cntrler_w, cntrler_h);
	// Fixed to the bottom-right corner at exactly the controller image's size, so e.getY() *
	// cntrler_w + e.getX() indexes pixels_ctrl one to one.
	mouse_gc.setLocation(s_width - cntrler_w, s_height - cntrler_h);
	mouse_gc.setVisible(false);
	add(mouse_gc);
	mouse_gc.addMouseMotionListener(this);
	mouse_gc.addMouseListener(this);

	inx = 0;
	while(inx < 10){
		icon_gc[inx] = new graphicsCanvas5();
		icon_gc[inx].psw = inx;
		icon_gc[inx].setSize(99, 62);
		// Five icons per row in 101-pixel slots, a row spanning 505 pixels and centred; icons 0 to
		// 4 sit at y 200, icons 5 to 9 at y 265.
		icon_gc[inx].setLocation((s_width - 505) / 2 + 101 * (inx % 5)
								, 200 + 65 * (inx / 5));
		add(icon_gc[inx]);
		icon_gc[inx].addMouseListener(this);
		
		kesu_gc[inx] = new graphicsCanvas6();
		kesu_gc[inx].setSize(57, 52);
		// Markers are 48 pixels apart along y 343; paint's psw 2 case draws img_kesu at the same x
		// for index musi_count - 2.
		kesu_gc[inx].setLocation(-5 + 48 * inx, 343);
		kesu_gc[inx].setVisible(false);
		add(kesu_gc[inx]);
		
		inx++;
	}
	
	//---------------------------------
	g_screen.drawImage(img_back3, 0, 0, this);

	// Makes one chaser thread per index and puts each chaser on its start cell with a first random
	// direction; first_initial_rtn repeats this reset just before starting them.
	inx = 0;
	while(inx < 10){
		th_kinc[inx] = new THREAD3();
		th_kinc[inx].index = inx;
		
		kincho_x[inx] = nx[inx];
		kincho_y[inx] = ny[inx];
		ko_dx[inx] = ko_dy[inx] = ko_bx[inx] = ko_by[inx] = 0;
		kist[inx] = 0;
		kgogo[inx] = kincho_go(kincho_y[inx], kincho_x[inx]);

		run3[inx] = kincho1_sw[inx] = kincho2_sw[inx] = false;

		inx++;
	}
	}

/**
 * An icon click picks and shows a level. A click on the quiz board during stage 2 records a digit
 * and ends the answer window.
 */
public void mousePressed(MouseEvent e) {
	inx = 0;
	while(inx < 10){
		if(e.getSource() == icon_gc[inx]){
			meiro_no = inx + 1;
			// Icon 0 gives 3000 + 9000 = 12000 ms to answer and icon 9 gives 3000 ms.
			mondai_time = 3000 + 1000 * (9 - inx);

			// Must come before control_show, whose repaint makes the maze canvas draw walls from
			// m.
			meiro_setting(meiro_no);
			
			control_show();
			break;
		}
		inx++;
	}

	// Buttons are 19-pixel squares (exclusive bounds) in columns starting at x 10, 40, 70, 100,
	// 130 and rows at y 116 and 140; the digit is row * 5 + column, so a click at (45, 145) gives
	// 6.
	if(e.getSource() == mondai_gc && mpsw == 2){
		if(e.getX() > 9 && e.getX() < 29
				&& e.getY() > 115 && e.getY() < 135){
			ans_no = 0;
		}
		if(e.getX() > 39 && e.getX() < 59
				&& e.getY() > 115 && e.getY() < 135){
			ans_no = 1;
		}
		if(e.getX() > 69 && e.getX() < 89
				&& e.getY() > 115 && e.getY() < 135){
			ans_no = 2;
		}
		if(e.getX() > 99 && e.getX() < 119
				&& e.getY() > 115 && e.getY() < 135){
			ans_no = 3;
		}
		if(e.getX() > 129 && e.getX() < 149
				&& e.getY() > 115 && e.getY() < 135){
			ans_no = 4;
		}
		if(e.getX() > 9 && e.getX() < 29
				&& e.getY() > 139 && e.getY() < 159){
			ans_no = 5;
		}
		if(e.getX() > 39 && e.getX() < 59
				&& e.getY() > 139 && e.getY() < 159){
			ans_no = 6;
		}
		if(e.getX() > 69 && e.getX() < 89
				&& e.getY() > 139 && e.getY() < 159){
			ans_no = 7;
		}
		if(e.getX() > 99 && e.getX() < 119
				&& e.getY() > 139 && e.getY() < 159){
			ans_no = 8;
		}
		if(e.getX() > 129 && e.getX() < 149
				&& e.getY() > 139 && e.getY() < 159){
			ans_no = 9;
		}
		
		// Zeroing mondai_atime makes THREAD4's elapsed time exceed mondai_time on its next pass,
		// so the result shows at once. A click outside every button leaves ans_no at -1, as shototu
		// set it, and still ends the window.
		if(ans_no != answer){
			mondai_atime = 0;
			ans_ok = false;
		} else{

			mondai_atime = 0;
			ans_ok = true;
		}
	}
	}

public void mouseReleased(MouseEvent e) {
	}

public void mouseDragged(MouseEvent e) {
}

public void mouseClicked(MouseEvent e) {
}

public void mouseEntered(MouseEvent e) {
	}

public void mouseExited(MouseEvent e) {
	}

/**
 * With no quiz running, hovering over the controller sets the player's direction; during quiz
 * stage 2, hovering over the board picks a button highlight.
 */
public void mouseMoved(MouseEvent e) {

	if(shototu_on == false){
		// dist == 0 limits direction changes to moments when the player is aligned with a cell, so
		// a turn never starts mid-step.
		if(e.getSource() == mouse_gc && dist == 0){
			// The colour under the cursor decides: four region colours map to the four directions,
			// the stop colour to go_stop and anything else to go_none. Only an actual change
			// updates bf_gogo, so it keeps the last different facing.
			if(pixels_ctrl[e.getY() * cntrler_w + e.getX()] == ctrl_up){
				if(gogo != go_up){
					bf_gogo = gogo;
					gogo = go_up;
				}
			} else if(pixels_ctrl[e.getY() * cntrler_w + e.getX()] == ctrl_left){
				if(gogo != go_left){
					bf_gogo = gogo;
					gogo = go_left;
				}
			} else if(pixels_ctrl[e.getY() * cntrler_w + e.getX()] == ctrl_down){
				if(gogo != go_down){
					bf_gogo = gogo;
					gogo = go_down;
				}
			} else if(pixels_ctrl[e.getY() * cntrler_w + e.getX()] == ctrl_right){
				if(gogo != go_right){
					bf_gogo = gogo;
					gogo = go_right;
				}
			} else if(pixels_ctrl[e.getY() * cntrler_w + e.getX()] == ctrl_stop){
				if(gogo != go_stop){
					bf_gogo = gogo;
					gogo = go_stop;
				}
			} else{
				if(gogo != go_none){
					bf_gogo = gogo;
					gogo = go_none;
				}
			}
			
		}
	} else{
		if(e.getSource() == mondai_gc && mpsw == 2){
			// 20 redraws the board and question, which clears an earlier highlight; a hovered
			// button then replaces it with its index, which only draws a rectangle on top.
			mondai_gc.psw = 20;
			
			if(e.getX() > 9 && e.getX() < 29
					&& e.getY() > 115 && e.getY() < 135){
				mondai_gc.psw = 0;
			}
			if(e.getX() > 39 && e.getX() < 59
					&& e.getY() > 115 && e.getY() < 135){
				mondai_gc.psw = 1;
			}
			if(e.getX() > 69 && e.getX() < 89
					&& e.getY() > 115 && e.getY() < 135){
				mondai_gc.psw = 2;
			}
			if(e.getX() > 99 && e.getX() < 119
					&& e.getY() > 115 && e.getY() < 135){
				mondai_gc.psw = 3;
			}
			if(e.getX() > 129 && e.getX() < 149
					&& e.getY() > 115 && e.getY() < 135){
				mondai_gc.psw = 4;
			}
			if(e.getX() > 9 && e.getX() < 29
					&& e.getY() > 139 && e.getY() < 159){
				mondai_gc.psw = 5;
			}
			if(e.getX() > 39 && e.getX() < 59
					&& e.getY() > 139 && e.getY() < 159){
				mondai_gc.psw = 6;
			}
			if(e.getX() > 69 && e.getX() < 89
					&& e.getY() > 139 && e.getY() < 159){
				mondai_gc.psw = 7;
			}
			if(e.getX() > 99 && e.getX() < 119
					&& e.getY() > 139 && e.getY() < 159){
				mondai_gc.psw = 8;
			}
			if(e.getX() > 129 && e.getX() < 149
					&& e.getY() > 139 && e.getY() < 159){
				mondai_gc.psw = 9;
			}
			mondai_gc.repaint();
		}
	}
	}

/**
 * Skips the default clear before paint; every frame is drawn over img_screen anyway.
 */
public void update(Graphics g){
	paint(g);
}

/**
 * psw 0 draws the start screen, psw 1 the clock over its backing image, psw 2 a marker; any other
 * value just copies img_screen, keeping what was drawn before.
 */
public void paint(Graphics g){

	if(psw == 0){
		g_screen.drawImage(img_first_back, 0, 0, this);
	}

	if(psw == 1){
		g_screen.drawImage(img_kesu2, 446, 8, this);
		
		g_screen.setFont(font1);
		g_screen.setColor(new Color(0,0,170));
		g_screen.drawString(time_string, wkx + 40, 32);
	}

	if(psw == 2){
		g_screen.drawImage(img_kesu
				,-5 + 48 * (musi_count - 2), 343, this);
	}
	
	g.drawImage(img_screen, 0, 0, this);

	}

/**
 * Resets chasers, player, quiz and timers, then starts every game thread. The maze canvas calls
 * this on its first paint after a level is shown.
 */
void first_initial_rtn(){
	inx = 0;
	while(inx < 10){
		kincho_x[inx] = nx[inx];
		kincho_y[inx] = ny[inx];
		ko_dx[inx] = ko_dy[inx] = ko_bx[inx] = ko_by[inx] = 0;
		kist[inx] = 0;
		kgogo[inx] = kincho_go(kincho_y[inx], kincho_x[inx]);

		run3[inx] = kincho1_sw[inx] = kincho2_sw[inx] = false;

		inx++;
	}
	
	g_screen.drawImage(img_back3, 0, 0, this);

	font_size = 4;
	// -1 matches no case in paint, so the repaint shows img_screen with the backdrop just drawn.
	psw = -1;
	this.repaint();

	//---------------------------------------
	curr_x = NX; curr_y = NY; gogo = go_stop;
	// Stopped but facing up, as first_draw shows it, so the moving scene draws the player too.
	bf_gogo = go_up;
	// The player starts on the bottom-right cell, stopped, with collision checks enabled.
	shototu_on = false;
	
	//============== START SETTOKEI ================
	da = new Date();
	long wLong = da.getTime();
	// score_stime is the zero point of clock and score; kincho_saisei_time starts the 300-second
	// chaser respawn count.
	score_stime = wLong; kincho_saisei_time = wLong;
	da = null;
	// The same as wLong % 100, so 1234567 leaves 67.
	if(wLong > 99){ wLong = wLong - (wLong / 100) * 100; }
	// 時刻の下２桁の回数だけ乱数を空回しする
	inz = 0;
	while(inz < wLong){
		Math.random();
		inz++;
	}
	
	//---------------------------------------
	send_okk = false;
	// 1 means no wrong answer yet; the score multiplier uses 11 - musi_count.
	musi_count = 1;
	
	//---------------------------------------
	kokuban_x1 = 0; kokuban_y1 = 0;
	// The second board image starts one width (168) to the right so the pair tiles as it scrolls.
	kokuban_x2 = cntrler_w; kokuban_y2 = 0;

	// The 170-pixel-wide image begins fully left of the board.
	ahiru_x = -170;
	
	//---------------------------------------
	answer = -1; ans_no = -1; ans_ok = false;
	// The flags must be true before start, since each loop tests its flag before its first pass.
	run5 = run4 = run1 = true;

	// Calling start a second time on the same Thread throws IllegalThreadStateException.
	th_move.start();
	th_mondai.start();
	run3[0] = run3[1] = run3[2] = run3[3] = run3[4]
		= run3[5] = run3[6] = run3[7] = run3[8] = run3[9] = true;
	th_kinc[0].start();
	th_kinc[1].start();
	th_kinc[2].start();
	th_kinc[3].start();
	th_kinc[4].start();
	th_kinc[5].start();
	th_kinc[6].start();
	th_kinc[7].start();
	th_kinc[8].start();
	th_kinc[9].start();
	th_score.start();
	}

/**
 * Loads every image and waits for it, then copies selected ones into pixel arrays, makes one key
 * colour in each transparent, and rebuilds them as memory images.
 */
void graphic_setting(){
	MediaTracker mt = new MediaTracker(this);

	//----- ＧＩＦイメージのロード ---------
	img_get_controler = getImage(getDocumentBase(), "contrler.gif");
			
	img_get_musiup = getImage(getDocumentBase(), "musi_up.gif");
	img_get_musileft = getImage(getDocumentBase(), "musi_left.gif");
	img_get_musidown = getImage(getDocumentBase(), "musi_down.gif");
	img_get_musiright = getImage(getDocumentBase(), "musi_right.gif");

	img_get_kincho1 = getImage(getDocumentBase(), "kincho1.gif");
	img_get_kincho2 = getImage(getDocumentBase(), "kincho2.gif");
	
	img_get_ahiru = getImage(getDocumentBase(), "ahiru.gif");
	img_kokuban = getImage(getDocumentBase(), "kokuban.gif");
	img_kokuban0 = getImage(getDocumentBase(), "kokuban0.gif");
	img_kokuban1 = getImage(getDocumentBase(), "kokuban1.gif");
	img_kokuban2 = getImage(getDocumentBase(), "kokuban2.gif");
	
	img_kokuban11A = getImage(getDocumentBase(), "kokuban11A.gif");
	img_kokuban11B = getImage(getDocumentBase(), "kokuban11B.gif");

	img_kesu = getImage(getDocumentBase(), "kesu.gif");
	img_kesu2 = getImage(getDocumentBase(), "kesu2.gif");
	img_maze0_back = getImage(getDocumentBase(), "main_back.gif");
	img_maze0_back2 = getImage(getDocumentBase(), "main_back2.gif");

	img_back3 = getImage(getDocumentBase(), "main_back3.gif");
	img_back4 = getImage(getDocumentBase(), "main_back4.gif");
	img_first_back = getImage(getDocumentBase(), "first_back.gif");

	img_get_meiro[0] = getImage(getDocumentBase(), "meiro50.gif");
	img_get_meiro[1] = getImage(getDocumentBase(), "meiro51.gif");
	img_get_meiro[2] = getImage(getDocumentBase(), "meiro52.gif");
	img_get_meiro[3] = getImage(getDocumentBase(), "meiro53.gif");
	img_get_meiro[4] = getImage(getDocumentBase(), "meiro54.gif");
	img_get_meiro[5] = getImage(getDocumentBase(), "meiro55.gif");
	img_get_meiro[6] = getImage(getDocumentBase(), "meiro56.gif");
	img_get_meiro[7] = getImage(getDocumentBase(), "meiro57.gif");
	img_get_meiro[8] = getImage(getDocumentBase(), "meiro58.gif");
	img_get_meiro[9] = getImage(getDocumentBase(), "meiro59.gif");
	img_get_meiro[10] = getImage(getDocumentBase(), "meiro10.gif");

	img_icon[0] = getImage(getDocumentBase(), "icon00.gif");
	img_icon[1] = getImage(getDocumentBase(), "icon01.gif");
	img_icon[2] = getImage(getDocumentBase(), "icon02.gif");
	img_icon[3] = getImage(getDocumentBase(), "icon03.gif");
	img_icon[4] = getImage(getDocumentBase(), "icon04.gif");
	img_icon[5] = getImage(getDocumentBase(), "icon05.gif");
	img_icon[6] = getImage(getDocumentBase(), "icon06.gif");
	img_icon[7] = getImage(getDocumentBase(), "icon07.gif");
	img_icon[8] = getImage(getDocumentBase(), "icon08.gif");
	img_icon[9] = getImage(getDocumentBase(), "icon09.gif");

	//---------------------------
	mt.addImage(img_get_controler, 0);
	mt.addImage(img_get_musiup, 0);
	mt.addImage(img_get_musileft, 0);
	mt.addImage(img_get_musidown, 0);
	mt.addImage(img_get_musiright, 0);

	mt.addImage(img_get_kincho1, 0);
	mt.addImage(img_get_kincho2, 0);
	
	mt.addImage(img_kokuban, 0);
	mt.addImage(img_kokuban0, 0);
	mt.addImage(img_kokuban1, 0);
	mt.addImage(img_kokuban2, 0);
	mt.addImage(img_get_ahiru, 0);
	mt.addImage(img_kokuban11A, 0);
	mt.addImage(img_kokuban11B, 0);

	mt.addImage(img_kesu, 0);
	mt.addImage(img_kesu2, 0);
	mt.addImage(img_maze0_back, 0);
	mt.addImage(img_maze0_back2, 0);
	mt.addImage(img_back3, 0);
	mt.addImage(img_back4, 0);
	
	inx = 0;
	while(inx < 10){
		mt.addImage(img_get_meiro[inx], 0);
		mt.addImage(img_icon[inx], 0);
		inx++;
	}
	mt.addImage(img_get_meiro[10], 0);

	//-------- ＧＩＦイメージのセットアップ処理 --------
	try{
		// Blocks until every image registered under ID 0 finishes loading; an interrupt is
		// ignored.
		mt.waitForAll();
	} catch (InterruptedException e){ }

	//-------- ＰｉｘｅｌＧｒａｂｂｅｒオブジェクト の作成と画像データのコピー ----------------
	pg_ctrl = new PixelGrabber(img_get_controler
					, 0, 0, cntrler_w, cntrler_h, pixels_ctrl, 0, cntrler_w);
	try {
		// Fills pixels_ctrl in the default ARGB format, one int per pixel.
		pg_ctrl.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= cntrler_w * cntrler_h - 1){
		// Pixels whose RGB part equals 255 become 0x00ffffff, which has zero alpha and so is
		// transparent in the default ARGB colour model.
		if((pixels_ctrl[inx] & 0x00ffffff) == 255){
			pixels_ctrl[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_controler = createImage(new MemoryImageSource(cntrler_w, cntrler_h, pixels_ctrl, 0, cntrler_w));

	//-------- ＰｉｘｅｌＧｒａｂｂｅｒオブジェクト の作成と画像データのコピー ----------------
	pg_musiup = new PixelGrabber(img_get_musiup, 0, 0, 10, 10, pixels_musiup, 0, 10);
	try {
		pg_musiup.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 99){
		// Each 10 by 10 sprite treats RGB value 0 as background and makes it transparent the same
		// way.
		if((pixels_musiup[inx] & 0xffffff) == 0){
			pixels_musiup[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_musiup = createImage(new MemoryImageSource(10, 10, pixels_musiup, 0, 10));


	pg_musileft = new PixelGrabber(img_get_musileft, 0, 0, 10, 10, pixels_musileft, 0, 10);
	try {
		pg_musileft.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 99){
		if((pixels_musileft[inx] & 0xffffff) == 0){
			pixels_musileft[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_musileft = createImage(new MemoryImageSource(10, 10, pixels_musileft, 0, 10));

	pg_musidown = new PixelGrabber(img_get_musidown, 0, 0, 10, 10, pixels_musidown, 0, 10);
	try {
		pg_musidown.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 99){
		if((pixels_musidown[inx] & 0xffffff) == 0){
			pixels_musidown[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_musidown = createImage(new MemoryImageSource(10, 10, pixels_musidown, 0, 10));


	pg_musiright = new PixelGrabber(img_get_musiright, 0, 0, 10, 10, pixels_musiright, 0, 10);
	try {
		pg_musiright.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 99){
		if((pixels_musiright[inx] & 0xffffff) == 0){
			pixels_musiright[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_musiright = createImage(new MemoryImageSource(10, 10, pixels_musiright, 0, 10));


	pg_kincho1 = new PixelGrabber(img_get_kincho1, 0, 0, 10, 10, pixels_kincho1, 0, 10);
	try {
		pg_kincho1.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 99){
		if((pixels_kincho1[inx] & 0xffffff) == 0){
			pixels_kincho1[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_kincho1 = createImage(new MemoryImageSource(10, 10, pixels_kincho1, 0, 10));


	pg_kincho2 = new PixelGrabber(img_get_kincho2, 0, 0, 10, 10, pixels_kincho2, 0, 10);
	try {
		pg_kincho2.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 99){
		if((pixels_kincho2[inx] & 0xffffff) == 0){
			pixels_kincho2[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_kincho2 = createImage(new MemoryImageSource(10, 10, pixels_kincho2, 0, 10));


	pg_ahiru = new PixelGrabber(img_get_ahiru, 0, 0, 170, 80, pixels_ahiru, 0, 170);
	try {
		pg_ahiru.grabPixels();
	} catch (InterruptedException e){ }
					
	inx = 0;
	while(inx <= 170 * 80 - 1){
		// The sliding image uses its own key colour for transparency.
		if((pixels_ahiru[inx] & 0xffffff) == 0x00ff0000){
			pixels_ahiru[inx] = 0x00ffffff;
		}
		inx++;
	}
					
	//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
	img_ahiru = createImage(new MemoryImageSource(170, 80, pixels_ahiru, 0, 170));

	//---------------------------
	inx = 0;
	while(inx < 10){
		// One 168 by 168 preview per level, shown on the idle board as img_meiro[meiro_no - 1].
		pg_meiro[inx] 
			= new PixelGrabber(img_get_meiro[inx], 0, 0, cntrler_w, cntrler_h, pixels_meiro[inx], 0, cntrler_w);
		try {
			pg_meiro[inx].grabPixels();
		} catch (InterruptedException e){ }
						
		inz = 0;
		while(inz <= cntrler_w * cntrler_h - 1){
			// Level previews use yet another key colour.
			if((pixels_meiro[inx][inz] & 0xffffff) == 0x00ffc6c6){
				pixels_meiro[inx][inz] = 0x00ffffff;
			}
			inz++;
		}
						
		//----- ＰｉｘｅｌＭａｐイメージ ------------------------------
		img_meiro[inx] 
			= createImage(new MemoryImageSource(cntrler_w, cntrler_h, pixels_meiro[inx], 0, cntrler_w));

		inx++;
	}

	}

/**
 * Adopts the chosen level's arrays and rebuilds mz_table from m. A level outside 1..10 keeps the
 * previous arrays but still rebuilds.
 */
void meiro_setting(int level){

	//====== 迷路データーロード（別ＪＡＶＡファイル） ======
	if(level == 1){
		mazeLayout1.setdata();
		// Array fields are assigned by reference, so this applet and the layout object then name
		// the same arrays.
		m = mazeLayout1.m;
		nx = mazeLayout1.nx;
		ny= mazeLayout1.ny;
		rx= mazeLayout1.rx;
		ry= mazeLayout1.ry;
	}

	if(level == 2){
		mazeLayout2.setdata();
		m = mazeLayout2.m;
		nx = mazeLayout2.nx;
		ny= mazeLayout2.ny;
		rx= mazeLayout2.rx;
		ry= mazeLayout2.ry;
	}

	if(level == 3){
		mazeLayout3.setdata();
		m = mazeLayout3.m;
		nx = mazeLayout3.nx;
		ny= mazeLayout3.ny;
		rx= mazeLayout3.rx;
		ry= mazeLayout3.ry;
	}

	if(level == 4){
		mazeLayout4.setdata();
		m = mazeLayout4.m;
		nx = mazeLayout4.nx;
		ny= mazeLayout4.ny;
		rx= mazeLayout4.rx;
		ry= mazeLayout4.ry;
	}

	if(level == 5){
		mazeLayout5.setdata();
		m = mazeLayout5.m;
		nx = mazeLayout5.nx;
		ny= mazeLayout5.ny;
		rx= mazeLayout5.rx;
		ry= mazeLayout5.ry;
	}

	if(level == 6){
		mazeLayout6.setdata();
		m = mazeLayout6.m;
		nx = mazeLayout6.nx;
		ny= mazeLayout6.ny;
		rx= mazeLayout6.rx;
		ry= mazeLayout6.ry;
	}
			
	if(level == 7){
		mazeLayout7.setdata();
		m = mazeLayout7.m;
		nx = mazeLayout7.nx;
		ny= mazeLayout7.ny;
		rx= mazeLayout7.rx;
		ry= mazeLayout7.ry;
	}

	if(level == 8){
		mazeLayout8.setdata();
		m = mazeLayout8.m;
		nx = mazeLayout8.nx;
		ny= mazeLayout8.ny;
		rx= mazeLayout8.rx;
		ry= mazeLayout8.ry;
	}

	if(level == 9){
		mazeLayout9.setdata();
		m = mazeLayout9.m;
		nx = mazeLayout9.nx;
		ny= mazeLayout9.ny;
		rx= mazeLayout9.rx;
		ry= mazeLayout9.ry;
	}

	if(level == 10){
		mazeLayout10.setdata();
		m = mazeLayout10.m;
		nx = mazeLayout10.nx;
		ny= mazeLayout10.ny;
		rx= mazeLayout10.rx;
		ry= mazeLayout10.ry;
	}

	//====== マップデーター変換（壁のビット表） ==============

	iny = 1;
	while(iny <= NY){
		inx = 1;
		while(inx <= NX){
			mz_table[iny - 1][inx - 1] = 0;
			inx++;
		}
		iny++;
	}

	// m holds only walls above and to the right; each is added to both cells that share it, plus
	// outer left and bottom walls, so every cell gets all its bits. Example: a column 1 cell with
	// an up wall and no right wall gets 8 + 1 = 9, and the cell above gains 4.
	iny = 1;
	while(iny <= NY){
		inx = 1;
		while(inx <= NX){

			if(inx == 1){ mz_table[iny - 1][inx - 1] = mz_table[iny - 1][inx - 1] + 8; } // 左＝＝ 8 ==

			if(iny == NY){ mz_table[iny - 1][inx - 1] = mz_table[iny - 1][inx - 1] + 4; } // 下＝＝ 4 ==

			if((m[iny][inx] & 1) == 1){ // 上 == 1 ==
				mz_table[iny - 1][inx - 1] = mz_table[iny - 1][inx - 1] + 1;
				if(iny != 1){
					mz_table[iny - 1 - 1][inx - 1] = mz_table[iny - 1 - 1][inx - 1] + 4;
				}
			}

			if((m[iny][inx] & 2) == 2){ // 右 == 2 ==
				mz_table[iny - 1][inx - 1] = mz_table[iny - 1][inx - 1] + 2;
				if(inx != NX){
					mz_table[iny - 1][inx - 1 + 1] = mz_table[iny - 1][inx - 1 + 1] + 8;
				}
			}

			inx++;
		}
		iny++;
	}

	// With this bit set, RIGHT_ok refuses a rightward move from the cell where the player starts
	// and is sent back to.
	mz_table[NY - 1][NX - 1] = mz_table[NY - 1][NX - 1] + 2; // スタート地点の右の壁
	}

/**
 * draw_sw 0 makes the maze canvas's next paint draw the walls and start the game threads.
 */
void control_show(){
	maze0.setVisible(true);
	draw_sw = 0;
	maze0.repaint();
	
	mondai_gc.setVisible(true);
	mouse_gc.setVisible(true);

	inx = 0;
	while(inx < 10){
		icon_gc[inx].setVisible(false);
		inx++;
	}
	}

/**
 * Returns to the level picker: hides the game canvases, repaints the start screen and shows the
 * icons.
 */
void control_hide(){
	maze0.setVisible(false);
	mondai_gc.setVisible(false);
	mouse_gc.setVisible(false);
	end_gc.setVisible(false);

	psw = 0;
	this.repaint();

	inx = 0;
	while(inx < 10){
		icon_gc[inx].setVisible(true);
		inx++;
	}
	}

/**
 * Clearing the flags ends each loop at its next check. Setting the fields to null does not stop a
 * running thread; it only drops this applet's handle. th_fine and its run2 flag are left alone.
 */
void run_stop(){
	run1 = run4 = run5 = false;
	run3[0] = run3[1] = run3[2] = run3[3] = run3[4]
	    = run3[5] = run3[6] = run3[7] = run3[8] = run3[9] = false;
	th_move = null;
	th_mondai = null;
	th_score = null;
	th_kinc[0] = null;
	th_kinc[1] = null;
	th_kinc[2] = null;
	th_kinc[3] = null;
	th_kinc[4] = null;
	th_kinc[5] = null;
	th_kinc[6] = null;
	th_kinc[7] = null;
	th_kinc[8] = null;
	th_kinc[9] = null;
	}

/**
 * Puts the player back on the start cell before showing the picker.
 */
void run_new(){
	//---------------------------------
	curr_x = NX;
	curr_y = NY;

	control_hide();
	}

/**
 * Maze canvas. On draw_sw 0 it draws the walls and starts the game; on 1 it composes walls, player
 * and live chasers into img_back, shows it and tests for a collision.
 */
class graphicsCanvas1 extends Canvas{

public void update(Graphics g){
	paint(g);
}

/**
 * first_draw sets draw_sw to 1, so later repaints skip setup and the game is started only once per
 * display.
 */
public void paint(Graphics g){

	if(draw_sw == 0){
		first_draw();
		first_initial_rtn();
	}

	if(draw_sw == 1){
		// Sets the colour still in force when THREAD4 erases a sprite with fillRect on g_back.
		g_back.setColor(new Color(66,66,66));
		// Starting each frame from the static wall image wipes every sprite's previous position.
		g_back.drawImage(img_back_meiro, 0, 0, this);

		// The facing picks the image; the drawn top-left goes to go_bx and go_by for the collision
		// test.
		if(gogo == go_up){
			g_back.drawImage(img_musiup
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			go_bx = curr_px(curr_x) - sq2_w/9 + go_dx;
			go_by = curr_py(curr_y) - sq2_w/9 + go_dy;
		}
		if(gogo == go_left){
			g_back.drawImage(img_musileft
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			go_bx = curr_px(curr_x) - sq2_w/9 + go_dx;
			go_by = curr_py(curr_y) - sq2_w/9 + go_dy;
		}
		if(gogo == go_down){
			g_back.drawImage(img_musidown
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			go_bx = curr_px(curr_x) - sq2_w/9 + go_dx;
			go_by = curr_py(curr_y) - sq2_w/9 + go_dy;
		}
		if(gogo == go_right){
			g_back.drawImage(img_musiright
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			go_bx = curr_px(curr_x) - sq2_w/9 + go_dx;
			go_by = curr_py(curr_y) - sq2_w/9 + go_dy;
		}		
		// While stopped, the last facing in bf_gogo picks the image. During a quiz gogo is 0,
		// which matches no branch, so the player is not drawn.
		if(gogo == go_stop || gogo == go_none){
			if(bf_gogo == go_up){
				g_back.drawImage(img_musiup
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			}
			if(bf_gogo == go_left){
				g_back.drawImage(img_musileft
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			}
			if(bf_gogo == go_down){
				g_back.drawImage(img_musidown
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			}
			if(bf_gogo == go_right){
				g_back.drawImage(img_musiright
				, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);
			}
		}

		inx = 0;
		while(inx < 10){
			// Only chasers whose loop is running are drawn; kincho2_sw picks the second image
			// during a junction pause.
			if(run3[inx] == true){

				if(kincho2_sw[inx] == false){
					g_back.drawImage(img_kincho1
						, curr_px(kincho_x[inx]) - sq2_w/9 + ko_dx[inx]
						, curr_py(kincho_y[inx]) - sq2_w/9 + ko_dy[inx], this);
				} else{
					g_back.drawImage(img_kincho2
						, curr_px(kincho_x[inx]) - sq2_w/9 + ko_dx[inx]
						, curr_py(kincho_y[inx]) - sq2_w/9 + ko_dy[inx], this);
				}

				ko_bx[inx] = curr_px(kincho_x[inx]) - sq2_w/9 + ko_dx[inx];
				ko_by[inx] = curr_py(kincho_y[inx]) - sq2_w/9 + ko_dy[inx];
			}

			inx++;
		}

		g.drawImage(img_back, 0, 0, this);

		// Tests only while no quiz runs; the index returned, or -1, is kept in shototu_no for
		// THREAD4.
		if(shototu_on == false){
			shototu_no = shototu();
		}
	}
	}

/**
 * Draws the static walls into img_back_meiro, then the player and chaser 0 at their start
 * positions.
 */
void first_draw(){
	g_back_meiro.drawImage(img_maze0_back, 0, 0, this);

	g_back_meiro.setColor(new Color(189,189,189));
	iny = 1;
	while(iny <= NY){
		inx = 1;
		while(inx <= NX){

			// Bit 1 draws the cell's top edge and bit 2 its right edge; with 12-pixel cells, row 1
			// column 1 spans x 24..36 and y 24..36.
			if((m[iny][inx] & 1) == 1){
			g_back_meiro.drawLine(sq_w + sq_w * inx
					, sq_h + sq_h * iny
					, sq_w + sq_w * inx + sq_w
					, sq_h + sq_h * iny);

			}
			if((m[iny][inx] & 2) == 2){
			g_back_meiro.drawLine(sq_w + sq_w * inx + sq_w
					, sq_h + sq_h * iny
					, sq_w + sq_w * inx + sq_w
					, sq_h + sq_h * iny + sq_h);

			}
			inx++;
		}
		// Switches the canvas to animation mode for every later paint.
		draw_sw = 1;
		iny++;
	}
	
	// The left border starts at the top of row 2, leaving row 1's left side open as the exit that
	// LEFT_ok(1, 1) allows; the second line is the bottom border.
	g_back_meiro.drawLine(sq_w + sq_w, sq_h + sq_h * 2
			, sq_w + sq_w, sq_h + sq_h + sq_h * NY);
	g_back_meiro.drawLine(sq_w + sq_w, sq_h + sq_h + sq_h * NY
			, sq_w + sq_w + sq_w * NX, sq_h + sq_h + sq_h * NY);

	g_back.drawImage(img_back_meiro, 0, 0, this);
	// The player first faces up; only chaser 0 is placed here, the rest appear once the moving
	// scene is drawn.
	g_back.drawImage(img_musiup
		, curr_px(curr_x) - sq2_w/9 + go_dx, curr_py(curr_y) - sq2_w/9 + go_dy, this);

	go_bx = curr_px(curr_x) - sq2_w/9 + go_dx;
	go_by = curr_py(curr_y) - sq2_w/9 + go_dy;

	g_back.drawImage(img_kincho1
		, curr_px(kincho_x[0]) - sq2_w/9 + ko_dx[0]
		, curr_py(kincho_y[0]) - sq2_w/9 + ko_dy[0], this);
		
	ko_bx[0] = curr_px(kincho_x[0]) - sq2_w/9 + ko_dx[0];
	ko_by[0] = curr_py(kincho_y[0]) - sq2_w/9 + ko_dy[0];
	}

}

/**
 * True when bit 1, the wall above, is clear: the listed values are exactly the even numbers 0 to
 * 14. Value 15, all four walls, fails every direction check.
 */
boolean UP_ok(int y, int x){
	if(mz_table[y - 1][x - 1] == 0 ||
			mz_table[y - 1][x - 1] == 2 || 
			mz_table[y - 1][x - 1] == 4 || 
			mz_table[y - 1][x - 1] == 6 || 
			mz_table[y - 1][x - 1] == 8 || 
			mz_table[y - 1][x - 1] == 10 || 
			mz_table[y - 1][x - 1] == 12 || 
			mz_table[y - 1][x - 1] == 14){
		return true;
	} else{
		return false;
	}
	}

/**
 * The listed values are those with bit 2 clear; value 9, up and left walls, allows moving right.
 */
boolean RIGHT_ok(int y, int x){
	if(mz_table[y - 1][x - 1] == 0 ||
			mz_table[y - 1][x - 1] == 1 || 
			mz_table[y - 1][x - 1] == 4 || 
			mz_table[y - 1][x - 1] == 5 || 
			mz_table[y - 1][x - 1] == 8 || 
			mz_table[y - 1][x - 1] == 9 || 
			mz_table[y - 1][x - 1] == 12 || 
			mz_table[y - 1][x - 1] == 13){
		return true;
	} else{
		return false;
	}
	}

/**
 * The listed values, 0 to 3 and 8 to 11, are those with bit 4 clear.
 */
boolean DOWN_ok(int y, int x){
	if(mz_table[y - 1][x - 1] == 0 ||
			mz_table[y - 1][x - 1] == 1 || 
			mz_table[y - 1][x - 1] == 2 || 
			mz_table[y - 1][x - 1] == 3 || 
			mz_table[y - 1][x - 1] == 8 || 
			mz_table[y - 1][x - 1] == 9 || 
			mz_table[y - 1][x - 1] == 10 || 
			mz_table[y - 1][x - 1] == 11){
		return true;
	} else{
		return false;
	}
	}

/**
 * The listed values, 0 to 7, are those with bit 8 clear.
 */
boolean LEFT_ok(int y, int x){
	// The top-left cell always allows left even though mz_table marks its left wall, opening the
	// exit; THREAD1 ends the game once the player's column reaches 0.
	if(y == 1 && x == 1){ return true; }
	
	if(mz_table[y - 1][x - 1] == 0 ||
			mz_table[y - 1][x - 1] == 1 || 
			mz_table[y - 1][x - 1] == 2 || 
			mz_table[y - 1][x - 1] == 3 || 
			mz_table[y - 1][x - 1] == 4 || 
			mz_table[y - 1][x - 1] == 5 || 
			mz_table[y - 1][x - 1] == 6 || 
			mz_table[y - 1][x - 1] == 7){
		return true;
	} else{
		return false;
	}
	}

/**
 * Centre x of a column: column 32 gives 402 and column 1 gives 402 - 31 * 12 = 30.
 */
int curr_px(int x){ return start_px - (NX - x) * sq_w; }
/**
 * Centre y of a row: row 24 gives 306 and row 1 gives 306 - 23 * 12 = 30.
 */
int curr_py(int y){ return start_py - (NY - y) * sq_h; }

// 壁のない方向から次の進行方向をランダムに選ぶ
int kincho_go(int y, int x){
	// Each case picks uniformly among the directions whose wall bit is clear, since
	// (int)(Math.random() * n) is 0..n-1; value 9 yields right or down with equal odds. A cell
	// with no walls (0) and value 15 both give 0, which leaves the chaser stopped.
	switch(mz_table[y - 1][x - 1]){
		case 0:
			return 0;
		case 1:
				switch((int)(Math.random() * 3)) {
				case 0:
					return go_left;
				case 1:
					return go_down;
				case 2:
					return go_right;
				} 
			return go_right;
		case 2:
			switch((int)(Math.random() * 3)) {
			case 0:
				return go_down;
			case 1:
				return go_left;
			case 2:
				return go_up;
			}//switch
			return go_up;
		case 3:
			switch((int)(Math.random() * 2)) {
			case 0:
				return go_down;
			case 1:
				return go_left;
			}//switch
			return go_left;
		case 4:
			switch((int)(Math.random() * 3)) {
			case 0:
				return go_right;
			case 1:
				return go_up;
			case 2:
				return go_left;
			}//switch
			return go_left;
		case 5:
			switch((int)(Math.random() * 2)) {
			case 0:
				return go_left;
			case 1:
				return go_right;
			}//switch
			return go_right;
		case 6:
			switch((int)(Math.random() * 2)) {
			case 0:
				return go_up;
			case 1:
				return go_left;
			}//switch
			return go_left;
		case 7:
			return go_left;
		case 8:
			switch((int)(Math.random() * 3)) {
			case 0:
				return go_up;
			case 1:
				return go_down;
			case 2:
				return go_right;
			}//switch
			return go_right;
		case 9:
			switch((int)(Math.random() * 2)) {
			case 0:
				return go_right;
			case 1:
				return go_down;
			}//switch
			return go_down;
		case 10:
			switch((int)(Math.random() * 2)) {
			case 0:
				return go_up;
			case 1:
				return go_down;
			}//switch
			return go_down;
		case 11:
			return go_down;
		case 12:
			switch((int)(Math.random() * 2)) {
			case 0:
				return go_up;
			case 1:
				return go_right;
			}//switch
			return go_right;
		case 13:
			return go_right;
		case 14:
			return go_up;		
	}//switch
	return 0;
	}

/**
 * Collision test. A hit is a moving chaser whose centre, top-left + 5, lies strictly inside the
 * player's 10 by 10 box: with go_bx 26 and ko_bx 24, 29 is inside 26..36. Chasers with kgogo 0,
 * paused or already hit, are skipped, and the first hit wins.
 */
public int shototu(){
	inx = 0;
	while(inx < 10){
		if(kgogo[inx] != 0
				&& (ko_bx[inx] + 5) > go_bx 
				&& (ko_bx[inx] + 5) < (go_bx + 10) 
				&& (ko_by[inx] + 5) > go_by 
				&& (ko_by[inx] + 5) < (go_by + 10)
				){
			// Stops the player, keeping its facing in bf_gogo, resets the quiz to stage 0, and
			// parks the chaser with its direction saved in kkgogo.
			mpsw = 0; ans_ok = false; answer = -1; ans_no = -1;
			shototu_on = true;
			bf_gogo = gogo; gogo = 0;
			kkgogo = kgogo[inx];
			kgogo[inx] = 0;
			return inx;
		}
		inx++;
	}
	return -1;
	}

/**
 * Fills exactly 200 entries, matching THREAD4's (int)(Math.random() * 200) pick; each string has
 * one ＃ followed by one full-width digit.
 */
void loadQuestions(){

//計算問題データー－－－－－－－－－－－－－－－－－－－－－－－
q[0] = "１＋？＝１０＃９";
q[1] = "２＋？＝１０＃８";
q[2] = "３＋？＝１０＃７";
q[3] = "４＋？＝１０＃６";
q[4] = "５＋？＝１０＃５";
q[5] = "６＋？＝１０＃４";
q[6] = "７＋？＝１０＃３";
q[7] = "８＋？＝１０＃２";
q[8] = "９＋？＝１０＃１";
q[9] = "？＋９＝１０＃１";
q[10] = "？＋８＝１０＃２";
q[11] = "？＋７＝１０＃３";
q[12] = "？＋６＝１０＃４";
q[13] = "？＋５＝１０＃５";
q[14] = "？＋４＝１０＃６";
q[15] = "？＋３＝１０＃７";
q[16] = "？＋２＝１０＃８";
q[17] = "？＋１＝１０＃９";
q[18] = "１と？で１０です。＃９";
q[19] = "２と？で１０です。＃８";
q[20] = "３と？で１０です。＃７";
q[21] = "４と？で１０です。＃６";
q[22] = "５と？で１０です。＃５";
q[23] = "６と？で１０です。＃４";
q[24] = "７と？で１０です。＃３";
q[25] = "８と？で１０です。＃２";
q[26] = "９と？で１０です。＃１";
q[27] = "？と１で１０です。＃９";
q[28] = "？と２で１０です。＃８";
q[29] = "？と３で１０です。＃７";
q[30] = "？と４で１０です。＃６";
q[31] = "？と５で１０です。＃５";
q[32] = "？と６で１０です。＃４";
q[33] = "？と７で１０です。＃３";
q[34] = "？と８で１０です。＃２";
q[35] = "？と９で１０です。＃１";
q[36] = "１０は１と？です。＃９";
q[37] = "１０は２と？です。＃８";
q[38] = "１０は３と？です。＃７";
q[39] = "１０は４と？です。＃６";
q[40] = "１０は５と？です。＃５";
q[41] = "１０は６と？です。＃４";
q[42] = "１０は７と？です。＃３";
q[43] = "１０は８と？です。＃２";
q[44] = "１０は９と？です。＃１";
q[45] = "１０は？と１です。＃９";
q[46] = "１０は？と２です。＃８";
q[47] = "１０は？と３です。＃７";
q[48] = "１０は？と４です。＃６";
q[49] = "１０は？と５です。＃５";
q[50] = "１０は？と６です。＃４";
q[51] = "１０は？と７です。＃３";
q[52] = "１０は？と８です。＃２";
q[53] = "１０は？と９です。＃１";
q[54] = "１０－１＝？＃９";
q[55] = "１０－２＝？＃８";
q[56] = "１０－３＝？＃７";
q[57] = "１０－４＝？＃６";
q[58] = "１０－５＝？＃５";
q[59] = "１０－６＝？＃４";
q[60] = "１０－７＝？＃３";
q[61] = "１０－８＝？＃２";
q[62] = "１０－９＝？＃１";
q[63] = "１０－？＝１＃９";
q[64] = "１０－？＝２＃８";
q[65] = "１０－？＝３＃７";
q[66] = "１０－？＝４＃６";
q[67] = "１０－？＝５＃５";
q[68] = "１０－？＝６＃４";
q[69] = "１０－？＝７＃３";
q[70] = "１０－？＝８＃２";
q[71] = "１０－？＝９＃１";
q[72] = "？＋１＝２＃１";
q[73] = "？＋１＝３＃２";
q[74] = "？＋１＝４＃３";
q[75] = "？＋１＝５＃４";
q[76] = "？＋１＝６＃５";
q[77] = "？＋１＝７＃６";
q[78] = "？＋１＝８＃７";
q[79] = "？＋１＝９＃８";
q[80] = "？＋２＝４＃２";
q[81] = "１＋１＝？＃２";
q[82] = "２＋１＝？＃３";
q[83] = "３＋１＝？＃４";
q[84] = "４＋１＝？＃５";
q[85] = "５＋１＝？＃６";
q[86] = "６＋１＝？＃７";
q[87] = "７＋１＝？＃８";
q[88] = "８＋１＝？＃９";
q[89] = "２＋２＝？＃４";
q[90] = "３＋２＝？＃５";
q[91] = "４＋２＝？＃６";
q[92] = "５＋２＝？＃７";
q[93] = "６＋２＝？＃８";
q[94] = "７＋２＝？＃９";
q[95] = "３＋３＝？＃６";
q[96] = "４＋３＝？＃７";
q[97] = "５＋３＝？＃８";
q[98] = "６＋３＝？＃９";
q[99] = "４＋４＝？＃８";
q[100] = "１＋９＝１？＃０";
q[101] = "２＋９＝１？＃１";
q[102] = "３＋９＝１？＃２";
q[103] = "４＋９＝１？＃３";
q[104] = "５＋９＝１？＃４";
q[105] = "６＋９＝１？＃５";
q[106] = "７＋９＝１？＃６";
q[107] = "８＋９＝１？＃７";
q[108] = "９＋９＝１？＃８";
q[109] = "？＋９＝１０＃１";
q[110] = "？＋９＝１１＃２";
q[111] = "？＋９＝１２＃３";
q[112] = "？＋９＝１３＃４";
q[113] = "？＋９＝１４＃５";
q[114] = "？＋９＝１５＃６";
q[115] = "？＋９＝１６＃７";
q[116] = "？＋９＝１７＃８";
q[117] = "？＋９＝１８＃９";
q[118] = "１＋？＝１０＃９";
q[119] = "２＋？＝１１＃９";
q[120] = "３＋？＝１２＃９";
q[121] = "４＋？＝１３＃９";
q[122] = "５＋？＝１４＃９";
q[123] = "６＋？＝１５＃９";
q[124] = "７＋？＝１６＃９";
q[125] = "８＋？＝１７＃９";
q[126] = "９＋？＝１８＃９";
q[127] = "２＋８＝１？＃０";
q[128] = "３＋８＝１？＃１";
q[129] = "４＋８＝１？＃２";
q[130] = "５＋８＝１？＃３";
q[131] = "６＋８＝１？＃４";
q[132] = "７＋８＝１？＃５";
q[133] = "８＋８＝１？＃６";
q[134] = "９＋８＝１？＃７";
q[135] = "？＋８＝１０＃２";
q[136] = "？＋８＝１１＃３";
q[137] = "？＋８＝１２＃４";
q[138] = "？＋８＝１３＃５";
q[139] = "？＋８＝１４＃６";
q[140] = "？＋８＝１５＃７";
q[141] = "？＋８＝１６＃８";
q[142] = "？＋８＝１７＃９";
q[143] = "２＋？＝１０＃８";
q[144] = "３＋？＝１１＃８";
q[145] = "４＋？＝１２＃８";
q[146] = "５＋？＝１３＃８";
q[147] = "６＋？＝１４＃８";
q[148] = "７＋？＝１５＃８";
q[149] = "８＋？＝１６＃８";
q[150] = "９＋？＝１７＃８";
q[151] = "３＋７＝１？＃０";
q[152] = "４＋７＝１？＃１";
q[153] = "５＋７＝１？＃２";
q[154] = "６＋７＝１？＃３";
q[155] = "７＋７＝１？＃４";
q[156] = "８＋７＝１？＃５";
q[157] = "９＋７＝１？＃６";
q[158] = "？＋７＝１０＃３";
q[159] = "？＋７＝１１＃４";
q[160] = "？＋７＝１２＃５";
q[161] = "？＋７＝１３＃６";
q[162] = "？＋７＝１４＃７";
q[163] = "？＋７＝１５＃８";
q[164] = "？＋７＝１６＃９";
q[165] = "？＋３＝１０＃７";
q[166] = "？＋４＝１１＃７";
q[167] = "？＋５＝１２＃７";
q[168] = "？＋６＝１３＃７";
q[169] = "？＋７＝１４＃７";
q[170] = "？＋８＝１５＃７";
q[171] = "？＋９＝１６＃７";
q[172] = "？＋４＝１０＃６";
q[173] = "？＋５＝１１＃６";
q[174] = "？＋６＝１２＃６";
q[175] = "？＋７＝１３＃６";
q[176] = "？＋８＝１４＃６";
q[177] = "？＋９＝１５＃６";
q[178] = "４＋６＝１？＃０";
q[179] = "５＋６＝１？＃１";
q[180] = "６＋６＝１？＃２";
q[181] = "７＋６＝１？＃３";
q[182] = "８＋６＝１？＃４";
q[183] = "９＋６＝１？＃５";
q[184] = "？＋６＝１０＃４";
q[185] = "？＋６＝１１＃５";
q[186] = "？＋６＝１２＃６";
q[187] = "？＋６＝１３＃７";
q[188] = "？＋６＝１４＃８";
q[189] = "？＋６＝１５＃９";
q[190] = "？＋５＝１０＃５";
q[191] = "？＋６＝１１＃５";
q[192] = "？＋７＝１２＃５";
q[193] = "？＋８＝１３＃５";
q[194] = "？＋９＝１４＃５";
q[195] = "５＋？＝１０＃５";
q[196] = "５＋？＝１１＃６";
q[197] = "５＋？＝１２＃７";
q[198] = "５＋？＝１３＃８";
q[199] = "５＋？＝１４＃９";

	}

//------- スコア送信可否チェック -------------------
public boolean send_ok(){
	// send_okk is set by end_gc when it draws the final score.
	return send_okk;
}

//------- スコアタイム送信 -------------------
public long send_time(){
	// score is the value last computed on end_gc's score screen, 0 until then.
	return score;
}

//------- スコアタイトル送信 -------------------
public String send_title(){

	// Key for the chosen level; MEIRO00 while meiro_no is 0 or outside 1..10.
	String sc_key = "MEIRO00";

	switch(meiro_no){
		case 1:
			sc_key = "MEIRO01";
			break;
		case 2:
			sc_key = "MEIRO02";
			break;
		case 3:
			sc_key = "MEIRO03";
			break;
		case 4:
			sc_key = "MEIRO04";
			break;
		case 5:
			sc_key = "MEIRO05";
			break;
		case 6:
			sc_key = "MEIRO06";
			break;
		case 7:
			sc_key = "MEIRO07";
			break;
		case 8:
			sc_key = "MEIRO08";
			break;
		case 9:
			sc_key = "MEIRO09";
			break;
		case 10:
			sc_key = "MEIRO10";
			break;
	}

	return sc_key;
}

/**
 * Controller canvas: draws the backdrop, then the controller image with its key colour made
 * transparent.
 */
class graphicsCanvas2 extends Canvas{

public void update(Graphics g){
	paint(g);
}

public void paint(Graphics g){
	g.drawImage(img_back4, 0, 0, this);
	g.drawImage(img_controler, 0, 0, this);
}//paint

}

/**
 * End canvas. psw 0 grows the finish message, 1 shows the score, 2 and 3 show the two game-over
 * messages; each draws into g_back and copies img_back.
 */
class graphicsCanvas3 extends Canvas{

String mes1, mes2;
int xx, yy, xx2, yy2;
int psw;

graphicsCanvas3() {
	mes1 = "できた、よかったね！";
	mes2 = "せいせき、おくってね。";
	psw = -1;
}

public void update(Graphics g){
	paint(g);
}

public void paint(Graphics g){

	if(psw == 0){
		g_back.drawImage(img_maze0_back2, 0, 0, this);
		g_back.drawImage(img_musileft, wkx - 48, 24, this);

		g_back.setColor(new Color(0,255,255));
		// font_size rises from 4 by one per THREAD2 tick, so each repaint redraws the message
		// larger over a fresh backdrop.
		font2 = new Font("TimesRoman", Font.BOLD, font_size);
		fm2 = this.getFontMetrics(font2);
		xx = (wkx - fm2.stringWidth(mes1)) / 2;
		yy = (wky / 2) + fm2.getHeight();

		xx2 = (wkx - fm2.stringWidth(mes2)) / 2;
		yy2 = (wky / 2) + fm2.getHeight() * 2;
		g_back.setFont(font2);
		g_back.drawString(mes1, xx, yy);
		g_back.drawString(mes2, xx2, yy2);
		g.drawImage(img_back, 0, 0, this);
	}

	if(psw == 1){
		//ＳＣＯＲＥ－－－－－
		g_back.setColor(new Color(0,255,255));
		font2 = new Font("TimesRoman", Font.BOLD, 64);
		fm2 = this.getFontMetrics(font2);
		g_back.setFont(font2);

		// Example: 600 seconds with musi_count 1 give 6600 * sqrt(10), about 20871; after nine
		// wrong answers the multiplier is sqrt(1) = 1.
		score = (long)((7200 - ((score_ctime - score_stime) / 1000)) 
			* Math.sqrt(11 - musi_count));
		String sscore = "" + score + "点";
		g_back.drawString(sscore, (wkx - fm2.stringWidth(sscore)) / 2
			, (int)((wky / 2) - fm2.getHeight() * 0.5));

		// From here send_ok returns true.
		send_okk = true;
		
		g.drawImage(img_back, 0, 0, this);
	}

	if(psw == 2){
		g_back.setColor(new Color(255,0,0));
		font2 = new Font("TimesRoman", Font.BOLD, 48);
		fm2 = this.getFontMetrics(font2);
		g_back.setFont(font2);

		// Shown by THREAD4 after the tenth wrong answer.
		mes1 = "ざんねん";
		mes2 = "ゴン太がいなくなった。";
		g_back.drawString(mes1, (wkx - fm2.stringWidth(mes1)) / 2
			, (int)((wky / 2) - fm2.getHeight() * 0.5));

		font2 = new Font("TimesRoman", Font.BOLD, 32);
		fm2 = this.getFontMetrics(font2);
		g_back.setFont(font2);

		g_back.drawString(mes2, (wkx - fm2.stringWidth(mes2)) / 2
			, (int)((wky / 2) + fm2.getHeight() * 1.5));

		g.drawImage(img_back, 0, 0, this);
	}

	if(psw == 3){
		g_back.setColor(new Color(255,0,0));
		font2 = new Font("TimesRoman", Font.BOLD, 48);
		fm2 = this.getFontMetrics(font2);
		g_back.setFont(font2);

		// Shown by THREAD5 once 7200 seconds have passed.
		mes1 = "ざんねん";
		mes2 = "じかんがなくなった。";
		g_back.drawString(mes1, (wkx - fm2.stringWidth(mes1)) / 2
			, (int)((wky / 2) - fm2.getHeight() * 0.5));

		font2 = new Font("TimesRoman", Font.BOLD, 32);
		fm2 = this.getFontMetrics(font2);
		g_back.setFont(font2);

		g_back.drawString(mes2, (wkx - fm2.stringWidth(mes2)) / 2
			, (int)((wky / 2) + fm2.getHeight() * 1.5));

		g.drawImage(img_back, 0, 0, this);
	}
	}

}

/**
 * Quiz board. psw -1, 20, 21, 22 and 30 redraw the whole board; 0 to 9 only add a highlight
 * rectangle over what is there.
 */
class graphicsCanvas4 extends Canvas{

int psw;

graphicsCanvas4() {
	psw = -1;
	}

public void update(Graphics g){
	paint(g);
}

public void paint(Graphics g){

	g_kokuban.setColor(Color.yellow);
	
	if(psw == -1){
		g_kokuban.drawImage(img_kokuban0, 0, 0, this);
	}
	if(psw == 0){
		// A 30-pixel rectangle at x 9 frames the button that mousePressed tests as x 10..28 and y
		// 116..134; the others follow 30 pixels across and 24 down.
		g_kokuban.drawRoundRect(9, 110, 30, 26, 10, 10);
	}
	if(psw == 1){
		g_kokuban.drawRoundRect(39, 110, 30, 26, 10, 10);
	}
	if(psw == 2){
		g_kokuban.drawRoundRect(69, 110, 30, 26, 10, 10);
	}
	if(psw == 3){
		g_kokuban.drawRoundRect(99, 110, 30, 26, 10, 10);
	}
	if(psw == 4){
		g_kokuban.drawRoundRect(129, 110, 30, 26, 10, 10);
	}
	if(psw == 5){
		g_kokuban.drawRoundRect(9, 134, 30, 26, 10, 10);
	}
	if(psw == 6){
		g_kokuban.drawRoundRect(39, 134, 30, 26, 10, 10);
	}
	if(psw == 7){
		g_kokuban.drawRoundRect(69, 134, 30, 26, 10, 10);
	}
	if(psw == 8){
		g_kokuban.drawRoundRect(99, 134, 30, 26, 10, 10);
	}
	if(psw == 9){
		g_kokuban.drawRoundRect(129, 134, 30, 26, 10, 10);
	}
	
	if(psw == 21){
		g_kokuban.drawImage(img_kokuban1, 0, 0, this);
	}
	if(psw == 22){
		g_kokuban.drawImage(img_kokuban2, 0, 0, this);
	}

	if(psw == 20){
		g_kokuban.setFont(font);
		g_kokuban.drawImage(img_kokuban, 0, 0, this);
		
		g_kokuban.setColor(Color.white);
		// Centred horizontally with the metrics of font, the font set just above.
		g_kokuban.drawString(ans_string
			, (cntrler_w - fm.stringWidth(ans_string)) / 2, 75);
		}
	
	if(psw == 30){
		g_kokuban.drawImage(img_kokuban11A, kokuban_x1, kokuban_y1, this);
		g_kokuban.drawImage(img_kokuban11B, kokuban_x2, kokuban_y2, this);

		// The level preview goes over the scrolling pair, then the sliding image at y 80.
		g_kokuban.drawImage(img_meiro[meiro_no - 1], 0, 0, this);
		
		g_kokuban.drawImage(img_ahiru, (int)ahiru_x, 80, this);
	}

	g.drawImage(img_back_kokuban, 0, 0, this);
}

}

/**
 * Level icon; init sets psw to the icon's index into img_icon.
 */
class graphicsCanvas5 extends Canvas{

int psw;

graphicsCanvas5() {
	psw = 0;
	}

public void update(Graphics g){
	paint(g);
}

public void paint(Graphics g){
	g.drawImage(img_icon[psw], 0, 0, this);
}

}

/**
 * One marker per wrong answer, made visible by THREAD4.
 */
class graphicsCanvas6 extends Canvas{

public void update(Graphics g){
	paint(g);
}

public void paint(Graphics g){
	g.drawImage(img_kesu, 0, 0, this);
}

}

/**
 * Player mover. Each pass moves one pixel in the current direction if the wall check passes and,
 * after 12 pixels, commits the move to the next cell.
 */
class THREAD1 extends Thread{

THREAD1(){
	super("MOVE");
}

public void run(){

	while(run1 == true){

		// Walls are checked from the cell the step started in; since steering needs dist 0, the
		// direction holds for the whole step.
		if(gogo == go_up && UP_ok(curr_y, curr_x) == true){
			dist++; go_dy = -1 * dist;
			// dist reaches 12 after 12 passes of about 10 ms, one 12-pixel cell; the offset resets
			// as the cell index changes, so the drawn position does not jump.
			if(dist > 11){
			dist = go_dy = 0;
			curr_y--;
			// A vertical corridor, value 10 with walls left and right, lets the player glide on;
			// any other cell adds a 300 ms pause at junctions, turns and dead ends.
			if(mz_table[curr_y - 1][curr_x - 1] != 10){
				try{ Thread.sleep(300); }
				catch(InterruptedException e){ }
			}
			}
			try{ Thread.sleep(10); }
			catch(InterruptedException e){ }
		}

		if(gogo == go_left && LEFT_ok(curr_y, curr_x) == true){
			dist++; go_dx = -1 * dist;
			if(dist > 11){
			dist = go_dx = 0;
			curr_x--;
			// Column 0 can be reached only through the exit at (1, 1); the game threads are
			// stopped and th_fine animates the ending.
			if(curr_x == 0){
				run_stop();
				run1 = false;
				maze0.setVisible(false);
				end_gc.setVisible(true);
				run2 = true;
				th_fine.start();
			} else if(mz_table[curr_y - 1][curr_x - 1] != 5){
				try{ Thread.sleep(300); }
				catch(InterruptedException e){ }
			}
			}
			try{ Thread.sleep(10); }
			catch(InterruptedException e){ }
		}

		if(gogo == go_down && DOWN_ok(curr_y, curr_x) == true){
			dist++; go_dy = dist;
			if(dist > 11){
			dist = go_dy = 0;
			curr_y++;
			if(mz_table[curr_y - 1][curr_x - 1] != 10){
				try{ Thread.sleep(300); }
				catch(InterruptedException e){ }
			}
			}
			try{ Thread.sleep(10); }
			catch(InterruptedException e){ }
		}

		if(gogo == go_right && RIGHT_ok(curr_y, curr_x) == true){
			dist++; go_dx = dist;
			if(dist > 11){
			dist = go_dx = 0;
			curr_x++;
			if(mz_table[curr_y - 1][curr_x - 1] != 5){
				try{ Thread.sleep(300); }
				catch(InterruptedException e){ }
			}
			}
			try{ Thread.sleep(10); }
			catch(InterruptedException e){ }
		}

		// Keeps the loop from spinning at full speed while the player is stopped or blocked.
		try{ Thread.sleep(1); }
			catch(InterruptedException e){ }
	}
}

}

/**
 * About 200 ms per tick: 33 ticks take font_size from 4 to 37, about 6.6 seconds, then psw 1 shows
 * the score once and the loop ends.
 */
class THREAD2 extends Thread{

THREAD2(){
	super("FINE");
}

public void run(){

	while(run2 == true){
		font_size++;
		if(font_size > 36){
			run2 = false;
			end_gc.psw = 1;
			end_gc.repaint();	
		} else{
			end_gc.psw = 0;
			end_gc.repaint();	
		}

		try{ Thread.sleep(200); }
		catch(InterruptedException e){ }
	}
}

}

/**
 * Chaser mover for one index. It steps like the player but slower, stops at each non-corridor
 * cell, blinks there for kincho_time, then picks a new direction with kincho_go.
 */
class THREAD3 extends Thread{

int index;
// Its own Date, so that no other thread can null it between new Date() and getTime().
Date da;

THREAD3(){
	super("KINC");
	index = 0;
}

public void run(){

	// Ends when THREAD4 clears this flag after a correct answer or run_stop clears them all.
	while(run3[this.index] == true){

		da = new Date();
		ctime[this.index] = da.getTime();
		da = null;

		// One pixel per 30 ms pass, so a cell takes about 0.36 s against the player's 0.12 s.
		if(kgogo[this.index] == go_up){
			if(UP_ok(kincho_y[this.index], kincho_x[this.index]) == true){
			kist[this.index]++; ko_dy[this.index] = -1 * kist[this.index];
			draw_sw = 1;
			if(kist[this.index] > 11){
				kist[this.index] = ko_dy[this.index] = 0;
				kincho_y[this.index]--;
				// Stops at any cell that is not a straight corridor for this direction; atime
				// starts the blink pause.
				if(mz_table[kincho_y[this.index] - 1][kincho_x[this.index] - 1] != 10){
					kgogo[this.index] = 0;
					da = new Date();
					atime[this.index] = da.getTime();
					da = null;
					kincho1_sw[this.index] = true;
				}
			}
				try{ Thread.sleep(30); }
				catch(InterruptedException e){ }
			}
		} else
		if(kgogo[this.index] == go_left){
			if(LEFT_ok(kincho_y[this.index], kincho_x[this.index]) == true){
			kist[this.index]++; ko_dx[this.index] = -1 * kist[this.index];
			draw_sw = 1;
			if(kist[this.index] > 11){
				kist[this.index] = ko_dx[this.index] = 0;
				kincho_x[this.index]--;
				if(mz_table[kincho_y[this.index] - 1][kincho_x[this.index] - 1] != 5){
					kgogo[this.index] = 0;
					da = new Date();
					atime[this.index] = da.getTime();
					da = null;
					kincho1_sw[this.index] = true;
				}
			}
				try{ Thread.sleep(30); }
				catch(InterruptedException e){ }
			}
		} else
		if(kgogo[this.index] == go_down){
			if(DOWN_ok(kincho_y[this.index], kincho_x[this.index]) == true){
			kist[this.index]++; ko_dy[this.index] = kist[this.index];
			draw_sw = 1;
			if(kist[this.index] > 11){
				kist[this.index] = ko_dy[this.index] = 0;
				kincho_y[this.index]++;
				if(mz_table[kincho_y[this.index] - 1][kincho_x[this.index] - 1] != 10){
					kgogo[this.index] = 0;
					da = new Date();
					atime[this.index] = da.getTime();
					da = null;
					kincho1_sw[this.index] = true;
				}
			}
				try{ Thread.sleep(30); }
				catch(InterruptedException e){ }
			}
		} else
		if(kgogo[this.index] == go_right){
			if(RIGHT_ok(kincho_y[this.index], kincho_x[this.index]) == true){
			kist[this.index]++; ko_dx[this.index] = kist[this.index];
			draw_sw = 1;
			if(kist[this.index] > 11){
				kist[this.index] = ko_dx[this.index] = 0;
				kincho_x[this.index]++;
				if(mz_table[kincho_y[this.index] - 1][kincho_x[this.index] - 1] != 5){
					kgogo[this.index] = 0;
					da = new Date();
					atime[this.index] = da.getTime();
					da = null;
					kincho1_sw[this.index] = true;
				}
			}
				try{ Thread.sleep(30); }
				catch(InterruptedException e){ }
			}
		}

		// While under 1000 ms have passed since arrival, the image flips every 100 ms, about ten
		// times; then a new direction is drawn from the cell's openings.
		if(kincho1_sw[this.index] == true){
			if(ctime[this.index] - atime[this.index] < kincho_time){
				if(kincho2_sw[this.index] == true){
					kincho2_sw[this.index] = false;
				} else{
					kincho2_sw[this.index] = true;
				}
				try{ Thread.sleep(100); }
				catch(InterruptedException e){ }
			} else{
				kincho1_sw[this.index] = kincho2_sw[this.index] = false;
				kgogo[this.index] = kincho_go(kincho_y[this.index], kincho_x[this.index]);
			}
		}

		try{ Thread.sleep(1); }
		catch(InterruptedException e){ }	
	}
}

}

/**
 * Quiz driver. After a collision it steps mpsw from 0 to 3: intro board, question, answer window,
 * then result and its effect; otherwise it animates the idle board.
 */
class THREAD4 extends Thread{

Date da;
int inx, inz;

THREAD4(){
	super("MONDAI");
}

public void run(){

	while(run4 == true){

	da = new Date();
	mondai_ctime = da.getTime();
	da = null;

	if(shototu_on == true){
		// Stage 0: intro board for 3 seconds.
		if(mpsw == 0){ mpsw++;
			mondai_gc.psw = -1;
			mondai_gc.repaint();
				try{ Thread.sleep(3000); }
				catch(InterruptedException e){ }
		}

		if(mpsw == 1){ mpsw++;
			// Stage 1: the string is split at ＃; q[0] gives the shown text １＋？＝１０ and answer 9.
			qc = q[(int)(Math.random() * 200)].toCharArray();

			ans_string = "";
			inx = 0; 
			while(inx <= qc.length - 1){
				// The character after ＃ is matched against ansc, and its index becomes answer.
				if(qc[inx] == '＃'){
					inx++;
					inz = 0;
					while(inz < 10){
						if(qc[inx] == ansc[inz]){
							answer = inz;
							break;
						}
					inz++;
				}
				} else{
					ans_string = ans_string + qc[inx];
				}
				inx++;
			}

			mondai_gc.psw = 20;
			mondai_gc.repaint();
			
			da = new Date();
			mondai_atime = da.getTime();
			da = null;
		}
		
		// Stage 2 ends once the window elapses or a click zeroes mondai_atime; the result stays up
		// for 4 seconds.
		if(mpsw == 2 && (mondai_ctime - mondai_atime) >= mondai_time){
						mpsw++;
			if(ans_ok == true){
				mondai_gc.psw = 21;
			} else{
				mondai_gc.psw = 22;
			}
			mondai_gc.repaint();
				try{ Thread.sleep(4000); }
				catch(InterruptedException e){ }

			if(ans_ok == true){
				// Right answer: clearing run3 ends that chaser's loop, fillRect erases its last
				// drawn square, and the player resumes its pre-collision facing.
				run3[shototu_no] = false;
				th_kinc[shototu_no] = null;
				g_back.fillRect(ko_bx[shototu_no] - 1, ko_by[shototu_no] - 1, 11, 11);
				// Cleared after the last use of shototu_no, which paint's next collision test
				// overwrites once shototu_on is false.
				shototu_on = false;
				draw_sw = 1;
				maze0.repaint();
				gogo = bf_gogo;
			} else{
				// Wrong answer: the player goes back to the start cell, the chaser resumes its
				// saved direction, and one life is spent.
				dist = go_dx = go_dy = 0;
				curr_x = NX; curr_y = NY;
				go_bx = curr_px(curr_x) - sq2_w/9 + go_dx;
				go_by = curr_py(curr_y) - sq2_w/9 + go_dy;

				draw_sw = 1;
				maze0.repaint();

				g_back.fillRect(go_bx - 1, go_by - 1, 11, 11);
				kgogo[shototu_no] = kkgogo;				
				shototu_on = false;

				musi_count++;

				// musi_count passes 10 on the tenth wrong answer; before that the marker at
				// musi_count - 2 appears, so the first wrong answer shows marker 0.
				if(musi_count > 10){
					run_stop();
					maze0.setVisible(false);
					end_gc.setVisible(true);
					end_gc.psw = 2;
					end_gc.repaint();	
				} else{
					kesu_gc[musi_count - 2].setVisible(true);
				}
			}
		}

	} else{
		// Idle board, about one pass per 31 ms while no collision is pending.
		try{ Thread.sleep(30); }
		catch(InterruptedException e){ }
		mondai_gc.psw = 30;
		mondai_gc.repaint();
		// Both images move left 1 pixel per pass; when both are off the left edge, the one further
		// left jumps to x 168: after 169 passes x1 = -169, x2 = -1, and x1 becomes 168.
		kokuban_x1--;
		kokuban_x2--;
		if(kokuban_x1 < 0 && kokuban_x2 < 0){
			if(kokuban_x1 < kokuban_x2){
				kokuban_x1 = cntrler_w;
			} else{
				kokuban_x2 = cntrler_w;
			}
		}
		
		// Moves 0.1 pixel per pass and wraps to -170 once it passes the board's right edge by 10.
		ahiru_x = ahiru_x + 0.1;
		if(ahiru_x > s_width - wkx + 10){
			ahiru_x = -170;
		}
	}

		try{ Thread.sleep(1); }
		catch(InterruptedException e){ }
	}
}

}

/**
 * Clock thread: respawns chasers every 300 seconds, ends the game after 7200 seconds, and
 * otherwise shows the elapsed time and keeps the maze redrawn.
 */
class THREAD5 extends Thread{

Date da;
int inx;

THREAD5(){
	super("SCORE");
}

public void run(){

	while(run5 == true){
	da = new Date();
	score_ctime = da.getTime();
	da = null;
	//==================== KINCHO SAISEI 300 byou go ==========================
	if(score_ctime - kincho_saisei_time > 300000){
		da = new Date();
		kincho_saisei_time = da.getTime();
		da = null;
		
		inx = 0;
		while(inx < 10){
			// Only chasers whose loop has ended get a new thread, placed back on their start cell,
			// since a finished Thread cannot be restarted.
			if(run3[inx] == false){
				th_kinc[inx] = new THREAD3();
				th_kinc[inx].index = inx;
		
				kincho_x[inx] = nx[inx];
				kincho_y[inx] = ny[inx];
				ko_dx[inx] = ko_dy[inx] = ko_bx[inx] = ko_by[inx] = 0;
				kist[inx] = 0;
				kgogo[inx] = kincho_go(kincho_y[inx], kincho_x[inx]);

				kincho1_sw[inx] = kincho2_sw[inx] = false;
				
				run3[inx] = true;
				th_kinc[inx].start();
			}

			inx++;
		}
	}

	//======================== SCORE ==========================
	wlong1 = (score_ctime - score_stime) / 1000;
	// 7200 seconds, two hours, is the time limit; the same figure sets the score's base.
	if(wlong1 > 7200){
		run_stop();
		maze0.setVisible(false);
		end_gc.setVisible(true);
		end_gc.psw = 3;
		end_gc.repaint();	
	} else{
		
		// Example: 3725 seconds give hh 1, mm 2, ss 5 and the text 01:02:05.
		hh = wlong1 / 3600;
		mm = (wlong1 - hh * 3600) / 60;
		ss = wlong1 - hh * 3600 - mm * 60;
		
		time_string = "";
		if(hh > 9){
			time_string += ("" + hh);
		} else{
			time_string += ("0" + hh);
		}
		if(mm > 9){
			time_string += (":" + mm);
		} else{
			time_string += (":0" + mm);
		}
		if(ss > 9){
			time_string += (":" + ss);
		} else{
			time_string += (":0" + ss);
		}
		
		psw = 1;
		maze.this.repaint();
	}

	// Redraws the maze about once per millisecond, so the player's movement shows even when no
	// chaser moves.
	draw_sw = 1;
	maze0.repaint();

		try{ Thread.sleep(1); }
		catch(InterruptedException e){ }
	}
}

}

}
