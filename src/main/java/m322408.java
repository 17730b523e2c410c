/*
 * Builds one fixed maze and a walk through it as plain int arrays kept in public fields of the
 * applet. A single method, setdata, fills everything with literal values. It writes a 26 by 34
 * grid of cell codes into m, with its outer ring set to 0xf. It writes a sequence of 369 (x, y)
 * cells into rx and ry, running from (1,1) to (32,24). It writes ten cells into nx and ny, all of
 * which lie on that sequence. Until setdata runs, every array holds Java's default zeros, so code
 * that reads these fields must call it first.
 */
import java.applet.Applet;

/**
 * Extends java.applet.Applet. The body adds only the maze fields and setdata, and all state lives
 * in public instance fields that other code can read or overwrite directly.
 */
public class m322408 extends Applet{
	/**
	 * Number of interior columns; x coordinates in rx and nx run from 1 to NX, and the grid adds
	 * one border column on each side. It is an instance field, not static, but its constant value
	 * is fixed before m's initializer uses it below.
	 */
	public final int NX=32;
	/**
	 * Number of interior rows; y coordinates in ry and ny run from 1 to NY. The literal indices in
	 * setdata assume exactly 24 rows and 32 columns, so changing NX or NY alone breaks them: with
	 * NX=31, m would have 33 columns and the write to m[0][33] would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int NY=24;

	// maze data
	public int m[][]=new int[NY+2][NX+2];
	/**
	 * x coordinates of the marked cells, paired by index with ny; setdata fills all 10 slots.
	 */
	public int nx[]=new int[10];
	/**
	 * y coordinates of the marked cells. Each pair (nx[i], ny[i]) equals some path entry (rx[k],
	 * ry[k]), and the matching k grows as i grows.
	 */
	public int ny[]=new int[10];
	/**
	 * x coordinates of the path, paired by index with ry. It holds 500 slots, but setdata writes
	 * only indices 0 to 368, and no field here records that length; slots 369 to 499 keep whatever
	 * they held, which is 0 on a fresh object.
	 */
	public int rx[]=new int[500];
	/**
	 * y coordinates of the path. An unwritten slot reads as (0,0) together with rx, and that names
	 * the border corner m[0][0], not an interior cell.
	 */
	public int ry[]=new int[500];

	/**
	 * Overwrites the fields with the fixed maze using only literal assignments, with no loops,
	 * input or randomness, so every call yields the same contents and calling it again does no
	 * harm. It writes every cell of m row by row, then path entries 0 to 368, then the ten marked
	 * cells. Path slots above 368 are left untouched, so a caller that stored values there keeps
	 * them.
	 */
	public void setdata(){

		// maze cells, including the outer border
		m[0][0]=0xf;
		// Top border row y=0: all 34 columns, corners included, get 0xf.
		m[0][1]=0xf;
		m[0][2]=0xf;
		m[0][3]=0xf;
		m[0][4]=0xf;
		m[0][5]=0xf;
		m[0][6]=0xf;
		m[0][7]=0xf;
		m[0][8]=0xf;
		m[0][9]=0xf;
		m[0][10]=0xf;
		m[0][11]=0xf;
		m[0][12]=0xf;
		m[0][13]=0xf;
		m[0][14]=0xf;
		m[0][15]=0xf;
		m[0][16]=0xf;
		m[0][17]=0xf;
		m[0][18]=0xf;
		m[0][19]=0xf;
		m[0][20]=0xf;
		m[0][21]=0xf;
		m[0][22]=0xf;
		m[0][23]=0xf;
		m[0][24]=0xf;
		m[0][25]=0xf;
		m[0][26]=0xf;
		m[0][27]=0xf;
		m[0][28]=0xf;
		m[0][29]=0xf;
		m[0][30]=0xf;
		m[0][31]=0xf;
		m[0][32]=0xf;
		// Column 33 is NX+1, the right border column and the largest valid column index.
		m[0][33]=0xf;

		// Row y=1, the first interior row. In every row block from 1 to 24, columns 0 and 33 get
		// 0xf as the side borders and columns 1 to 32 get that row's interior codes, drawn from
		// values such as 0xc, 0xd, 0xe and 0xf.
		m[1][0]=0xf;
		// Cell (1,1), the path's first entry, holds 0xd.
		m[1][1]=0xd;
		m[1][2]=0xd;
		m[1][3]=0xd;
		m[1][4]=0xd;
		m[1][5]=0xf;
		m[1][6]=0xd;
		m[1][7]=0xd;
		m[1][8]=0xd;
		m[1][9]=0xd;
		m[1][10]=0xf;
		m[1][11]=0xd;
		m[1][12]=0xd;
		m[1][13]=0xd;
		m[1][14]=0xd;
		m[1][15]=0xf;
		m[1][16]=0xf;
		m[1][17]=0xd;
		m[1][18]=0xd;
		m[1][19]=0xd;
		m[1][20]=0xd;
		m[1][21]=0xf;
		m[1][22]=0xd;
		m[1][23]=0xd;
		m[1][24]=0xf;
		m[1][25]=0xd;
		m[1][26]=0xd;
		m[1][27]=0xf;
		m[1][28]=0xd;
		m[1][29]=0xd;
		m[1][30]=0xd;
		m[1][31]=0xd;
		// Cell (32,1) is interior, not border, yet holds 0xf; it is path entry 297 and marked cell
		// 8.
		m[1][32]=0xf;
		// Right border for row 1; each row block from 1 to 24 ends the same way at column 33.
		m[1][33]=0xf;

		m[2][0]=0xf;
		m[2][1]=0xc;
		// Path entry 2 is (rx,ry)=(2,2), so its code is read here at m[2][2], row index first, and
		// is 0xd.
		m[2][2]=0xd;
		m[2][3]=0xd;
		m[2][4]=0xd;
		m[2][5]=0xf;
		m[2][6]=0xc;
		m[2][7]=0xf;
		m[2][8]=0xd;
		m[2][9]=0xe;
		m[2][10]=0xe;
		m[2][11]=0xc;
		m[2][12]=0xf;
		m[2][13]=0xd;
		m[2][14]=0xe;
		m[2][15]=0xc;
		m[2][16]=0xe;
		m[2][17]=0xe;
		m[2][18]=0xd;
		m[2][19]=0xf;
		m[2][20]=0xe;
		m[2][21]=0xc;
		m[2][22]=0xe;
		m[2][23]=0xe;
		m[2][24]=0xd;
		m[2][25]=0xe;
		m[2][26]=0xc;
		m[2][27]=0xf;
		m[2][28]=0xc;
		m[2][29]=0xf;
		m[2][30]=0xf;
		m[2][31]=0xd;
		m[2][32]=0xe;
		m[2][33]=0xf;

		m[3][0]=0xf;
		m[3][1]=0xe;
		m[3][2]=0xd;
		m[3][3]=0xf;
		m[3][4]=0xd;
		m[3][5]=0xe;
		m[3][6]=0xd;
		m[3][7]=0xe;
		m[3][8]=0xe;
		m[3][9]=0xd;
		m[3][10]=0xc;
		m[3][11]=0xd;
		m[3][12]=0xd;
		m[3][13]=0xe;
		m[3][14]=0xd;
		m[3][15]=0xd;
		m[3][16]=0xf;
		m[3][17]=0xe;
		m[3][18]=0xc;
		m[3][19]=0xf;
		m[3][20]=0xe;
		m[3][21]=0xd;
		m[3][22]=0xd;
		m[3][23]=0xd;
		m[3][24]=0xe;
		m[3][25]=0xd;
		m[3][26]=0xf;
		m[3][27]=0xc;
		m[3][28]=0xd;
		m[3][29]=0xc;
		m[3][30]=0xe;
		m[3][31]=0xc;
		m[3][32]=0xf;
		m[3][33]=0xf;

		m[4][0]=0xf;
		m[4][1]=0xc;
		m[4][2]=0xd;
		m[4][3]=0xe;
		m[4][4]=0xc;
		m[4][5]=0xd;
		m[4][6]=0xc;
		m[4][7]=0xf;
		m[4][8]=0xc;
		m[4][9]=0xf;
		m[4][10]=0xd;
		m[4][11]=0xd;
		m[4][12]=0xf;
		m[4][13]=0xe;
		m[4][14]=0xe;
		m[4][15]=0xf;
		m[4][16]=0xc;
		m[4][17]=0xc;
		m[4][18]=0xd;
		m[4][19]=0xe;
		m[4][20]=0xe;
		m[4][21]=0xc;
		m[4][22]=0xf;
		m[4][23]=0xd;
		m[4][24]=0xd;
		m[4][25]=0xe;
		m[4][26]=0xc;
		m[4][27]=0xd;
		m[4][28]=0xd;
		m[4][29]=0xf;
		m[4][30]=0xd;
		m[4][31]=0xd;
		m[4][32]=0xe;
		m[4][33]=0xf;

		m[5][0]=0xf;
		m[5][1]=0xe;
		m[5][2]=0xd;
		m[5][3]=0xf;
		m[5][4]=0xc;
		m[5][5]=0xf;
		m[5][6]=0xd;
		m[5][7]=0xd;
		m[5][8]=0xf;
		m[5][9]=0xc;
		m[5][10]=0xf;
		m[5][11]=0xe;
		m[5][12]=0xc;
		m[5][13]=0xe;
		m[5][14]=0xe;
		m[5][15]=0xc;
		m[5][16]=0xf;
		m[5][17]=0xd;
		m[5][18]=0xd;
		m[5][19]=0xd;
		m[5][20]=0xe;
		m[5][21]=0xd;
		m[5][22]=0xe;
		m[5][23]=0xc;
		m[5][24]=0xd;
		m[5][25]=0xd;
		m[5][26]=0xf;
		m[5][27]=0xd;
		m[5][28]=0xd;
		m[5][29]=0xe;
		m[5][30]=0xc;
		m[5][31]=0xf;
		m[5][32]=0xe;
		m[5][33]=0xf;

		m[6][0]=0xf;
		m[6][1]=0xd;
		m[6][2]=0xe;
		m[6][3]=0xc;
		m[6][4]=0xd;
		m[6][5]=0xd;
		m[6][6]=0xe;
		m[6][7]=0xd;
		m[6][8]=0xe;
		m[6][9]=0xd;
		m[6][10]=0xe;
		m[6][11]=0xc;
		m[6][12]=0xd;
		m[6][13]=0xf;
		m[6][14]=0xc;
		m[6][15]=0xd;
		m[6][16]=0xe;
		m[6][17]=0xc;
		m[6][18]=0xd;
		m[6][19]=0xd;
		m[6][20]=0xd;
		m[6][21]=0xe;
		m[6][22]=0xd;
		m[6][23]=0xd;
		m[6][24]=0xf;
		m[6][25]=0xd;
		m[6][26]=0xe;
		m[6][27]=0xc;
		m[6][28]=0xd;
		m[6][29]=0xd;
		m[6][30]=0xf;
		m[6][31]=0xc;
		m[6][32]=0xf;
		m[6][33]=0xf;

		m[7][0]=0xf;
		m[7][1]=0xe;
		m[7][2]=0xf;
		m[7][3]=0xd;
		m[7][4]=0xd;
		m[7][5]=0xd;
		m[7][6]=0xf;
		m[7][7]=0xc;
		m[7][8]=0xd;
		// Cell (9,7), the first marked cell and path entry 28, holds 0xe.
		m[7][9]=0xe;
		m[7][10]=0xd;
		m[7][11]=0xd;
		m[7][12]=0xf;
		m[7][13]=0xc;
		m[7][14]=0xd;
		m[7][15]=0xf;
		m[7][16]=0xc;
		m[7][17]=0xf;
		m[7][18]=0xd;
		m[7][19]=0xf;
		m[7][20]=0xd;
		m[7][21]=0xd;
		m[7][22]=0xe;
		m[7][23]=0xe;
		m[7][24]=0xe;
		m[7][25]=0xc;
		m[7][26]=0xd;
		m[7][27]=0xf;
		m[7][28]=0xd;
		m[7][29]=0xd;
		m[7][30]=0xe;
		m[7][31]=0xd;
		m[7][32]=0xe;
		m[7][33]=0xf;

		m[8][0]=0xf;
		m[8][1]=0xe;
		m[8][2]=0xc;
		m[8][3]=0xe;
		m[8][4]=0xd;
		m[8][5]=0xf;
		m[8][6]=0xe;
		m[8][7]=0xd;
		m[8][8]=0xd;
		m[8][9]=0xd;
		m[8][10]=0xe;
		m[8][11]=0xd;
		m[8][12]=0xe;
		m[8][13]=0xd;
		m[8][14]=0xd;
		m[8][15]=0xe;
		m[8][16]=0xf;
		m[8][17]=0xc;
		m[8][18]=0xf;
		m[8][19]=0xc;
		m[8][20]=0xe;
		m[8][21]=0xd;
		m[8][22]=0xf;
		m[8][23]=0xe;
		m[8][24]=0xc;
		m[8][25]=0xd;
		m[8][26]=0xf;
		m[8][27]=0xe;
		m[8][28]=0xe;
		m[8][29]=0xd;
		m[8][30]=0xd;
		m[8][31]=0xe;
		m[8][32]=0xe;
		m[8][33]=0xf;

		m[9][0]=0xf;
		m[9][1]=0xc;
		m[9][2]=0xf;
		m[9][3]=0xc;
		m[9][4]=0xd;
		m[9][5]=0xe;
		m[9][6]=0xc;
		m[9][7]=0xc;
		m[9][8]=0xd;
		m[9][9]=0xf;
		m[9][10]=0xd;
		m[9][11]=0xe;
		m[9][12]=0xe;
		m[9][13]=0xe;
		m[9][14]=0xf;
		m[9][15]=0xd;
		m[9][16]=0xc;
		m[9][17]=0xf;
		m[9][18]=0xe;
		m[9][19]=0xe;
		m[9][20]=0xf;
		m[9][21]=0xe;
		m[9][22]=0xe;
		m[9][23]=0xc;
		m[9][24]=0xf;
		m[9][25]=0xf;
		m[9][26]=0xc;
		m[9][27]=0xd;
		m[9][28]=0xe;
		m[9][29]=0xc;
		m[9][30]=0xd;
		m[9][31]=0xf;
		m[9][32]=0xe;
		m[9][33]=0xf;

		m[10][0]=0xf;
		m[10][1]=0xe;
		m[10][2]=0xe;
		m[10][3]=0xd;
		m[10][4]=0xd;
		m[10][5]=0xe;
		m[10][6]=0xf;
		m[10][7]=0xd;
		m[10][8]=0xf;
		m[10][9]=0xe;
		m[10][10]=0xc;
		m[10][11]=0xf;
		m[10][12]=0xe;
		m[10][13]=0xe;
		m[10][14]=0xc;
		m[10][15]=0xe;
		m[10][16]=0xe;
		m[10][17]=0xd;
		m[10][18]=0xe;
		m[10][19]=0xc;
		m[10][20]=0xe;
		m[10][21]=0xe;
		m[10][22]=0xe;
		m[10][23]=0xe;
		m[10][24]=0xe;
		m[10][25]=0xc;
		m[10][26]=0xd;
		m[10][27]=0xf;
		m[10][28]=0xc;
		m[10][29]=0xf;
		m[10][30]=0xf;
		m[10][31]=0xe;
		m[10][32]=0xe;
		m[10][33]=0xf;

		m[11][0]=0xf;
		m[11][1]=0xe;
		m[11][2]=0xc;
		m[11][3]=0xd;
		m[11][4]=0xf;
		m[11][5]=0xe;
		m[11][6]=0xe;
		m[11][7]=0xe;
		m[11][8]=0xc;
		m[11][9]=0xf;
		m[11][10]=0xe;
		m[11][11]=0xc;
		m[11][12]=0xd;
		m[11][13]=0xe;
		m[11][14]=0xd;
		m[11][15]=0xd;
		m[11][16]=0xe;
		m[11][17]=0xc;
		m[11][18]=0xd;
		m[11][19]=0xd;
		m[11][20]=0xd;
		m[11][21]=0xe;
		m[11][22]=0xc;
		m[11][23]=0xd;
		m[11][24]=0xe;
		m[11][25]=0xd;
		m[11][26]=0xe;
		m[11][27]=0xc;
		m[11][28]=0xf;
		m[11][29]=0xc;
		m[11][30]=0xe;
		m[11][31]=0xe;
		m[11][32]=0xe;
		m[11][33]=0xf;

		m[12][0]=0xf;
		m[12][1]=0xc;
		m[12][2]=0xd;
		m[12][3]=0xf;
		m[12][4]=0xe;
		m[12][5]=0xc;
		m[12][6]=0xe;
		m[12][7]=0xc;
		m[12][8]=0xf;
		m[12][9]=0xe;
		m[12][10]=0xe;
		m[12][11]=0xd;
		m[12][12]=0xd;
		m[12][13]=0xf;
		m[12][14]=0xe;
		m[12][15]=0xd;
		m[12][16]=0xc;
		m[12][17]=0xf;
		m[12][18]=0xd;
		m[12][19]=0xd;
		m[12][20]=0xd;
		m[12][21]=0xf;
		m[12][22]=0xd;
		m[12][23]=0xd;
		m[12][24]=0xf;
		m[12][25]=0xc;
		m[12][26]=0xd;
		m[12][27]=0xf;
		m[12][28]=0xd;
		m[12][29]=0xd;
		m[12][30]=0xe;
		m[12][31]=0xc;
		m[12][32]=0xf;
		m[12][33]=0xf;

		m[13][0]=0xf;
		m[13][1]=0xd;
		m[13][2]=0xd;
		m[13][3]=0xd;
		m[13][4]=0xe;
		m[13][5]=0xf;
		m[13][6]=0xc;
		m[13][7]=0xf;
		m[13][8]=0xe;
		m[13][9]=0xe;
		m[13][10]=0xc;
		m[13][11]=0xd;
		m[13][12]=0xe;
		m[13][13]=0xc;
		m[13][14]=0xe;
		m[13][15]=0xd;
		m[13][16]=0xd;
		// Cell (17,13), path entry 96 and marked cell 2, holds 0xf, the same code as the border.
		// The value alone therefore does not tell border from interior; only the index range does.
		m[13][17]=0xf;
		m[13][18]=0xe;
		m[13][19]=0xf;
		m[13][20]=0xc;
		m[13][21]=0xf;
		m[13][22]=0xe;
		m[13][23]=0xc;
		m[13][24]=0xf;
		m[13][25]=0xc;
		m[13][26]=0xf;
		m[13][27]=0xc;
		m[13][28]=0xc;
		m[13][29]=0xd;
		m[13][30]=0xd;
		m[13][31]=0xf;
		m[13][32]=0xe;
		m[13][33]=0xf;

		m[14][0]=0xf;
		m[14][1]=0xe;
		m[14][2]=0xf;
		m[14][3]=0xd;
		m[14][4]=0xd;
		m[14][5]=0xc;
		m[14][6]=0xf;
		m[14][7]=0xe;
		m[14][8]=0xe;
		m[14][9]=0xe;
		m[14][10]=0xd;
		m[14][11]=0xe;
		m[14][12]=0xd;
		m[14][13]=0xf;
		m[14][14]=0xe;
		m[14][15]=0xe;
		m[14][16]=0xf;
		m[14][17]=0xe;
		m[14][18]=0xc;
		m[14][19]=0xe;
		m[14][20]=0xd;
		m[14][21]=0xe;
		m[14][22]=0xc;
		m[14][23]=0xf;
		m[14][24]=0xc;
		m[14][25]=0xd;
		m[14][26]=0xc;
		m[14][27]=0xd;
		m[14][28]=0xf;
		m[14][29]=0xd;
		m[14][30]=0xd;
		m[14][31]=0xd;
		m[14][32]=0xe;
		m[14][33]=0xf;

		m[15][0]=0xf;
		m[15][1]=0xe;
		m[15][2]=0xc;
		m[15][3]=0xc;
		m[15][4]=0xf;
		m[15][5]=0xc;
		m[15][6]=0xd;
		m[15][7]=0xe;
		m[15][8]=0xe;
		m[15][9]=0xe;
		m[15][10]=0xd;
		m[15][11]=0xd;
		m[15][12]=0xe;
		m[15][13]=0xc;
		m[15][14]=0xd;
		m[15][15]=0xc;
		m[15][16]=0xe;
		m[15][17]=0xe;
		m[15][18]=0xd;
		m[15][19]=0xe;
		m[15][20]=0xe;
		m[15][21]=0xd;
		m[15][22]=0xf;
		m[15][23]=0xe;
		m[15][24]=0xd;
		m[15][25]=0xf;
		m[15][26]=0xd;
		m[15][27]=0xe;
		m[15][28]=0xd;
		m[15][29]=0xe;
		m[15][30]=0xd;
		m[15][31]=0xf;
		m[15][32]=0xe;
		m[15][33]=0xf;

		m[16][0]=0xf;
		m[16][1]=0xc;
		m[16][2]=0xd;
		m[16][3]=0xf;
		m[16][4]=0xe;
		m[16][5]=0xd;
		m[16][6]=0xd;
		m[16][7]=0xd;
		m[16][8]=0xe;
		m[16][9]=0xc;
		m[16][10]=0xe;
		m[16][11]=0xd;
		m[16][12]=0xd;
		m[16][13]=0xd;
		m[16][14]=0xf;
		m[16][15]=0xd;
		m[16][16]=0xd;
		m[16][17]=0xe;
		m[16][18]=0xe;
		m[16][19]=0xf;
		m[16][20]=0xc;
		m[16][21]=0xe;
		m[16][22]=0xe;
		m[16][23]=0xe;
		m[16][24]=0xe;
		m[16][25]=0xc;
		m[16][26]=0xf;
		m[16][27]=0xe;
		m[16][28]=0xe;
		m[16][29]=0xe;
		m[16][30]=0xe;
		m[16][31]=0xc;
		m[16][32]=0xf;
		m[16][33]=0xf;

		m[17][0]=0xf;
		m[17][1]=0xc;
		m[17][2]=0xf;
		m[17][3]=0xc;
		m[17][4]=0xd;
		m[17][5]=0xe;
		m[17][6]=0xd;
		m[17][7]=0xf;
		m[17][8]=0xd;
		m[17][9]=0xd;
		m[17][10]=0xd;
		m[17][11]=0xe;
		m[17][12]=0xd;
		m[17][13]=0xd;
		m[17][14]=0xc;
		m[17][15]=0xe;
		m[17][16]=0xd;
		m[17][17]=0xf;
		m[17][18]=0xc;
		m[17][19]=0xc;
		m[17][20]=0xd;
		m[17][21]=0xf;
		m[17][22]=0xc;
		m[17][23]=0xe;
		m[17][24]=0xe;
		m[17][25]=0xd;
		m[17][26]=0xc;
		m[17][27]=0xd;
		m[17][28]=0xe;
		m[17][29]=0xd;
		m[17][30]=0xe;
		m[17][31]=0xd;
		m[17][32]=0xe;
		m[17][33]=0xf;

		m[18][0]=0xf;
		m[18][1]=0xf;
		m[18][2]=0xc;
		m[18][3]=0xf;
		m[18][4]=0xd;
		m[18][5]=0xd;
		m[18][6]=0xe;
		m[18][7]=0xe;
		m[18][8]=0xc;
		m[18][9]=0xf;
		m[18][10]=0xd;
		m[18][11]=0xd;
		m[18][12]=0xd;
		m[18][13]=0xd;
		m[18][14]=0xf;
		m[18][15]=0xe;
		m[18][16]=0xe;
		m[18][17]=0xc;
		m[18][18]=0xd;
		m[18][19]=0xf;
		m[18][20]=0xd;
		m[18][21]=0xe;
		m[18][22]=0xd;
		m[18][23]=0xf;
		m[18][24]=0xc;
		m[18][25]=0xd;
		m[18][26]=0xd;
		m[18][27]=0xd;
		m[18][28]=0xd;
		m[18][29]=0xe;
		m[18][30]=0xd;
		m[18][31]=0xe;
		m[18][32]=0xe;
		m[18][33]=0xf;

		m[19][0]=0xf;
		m[19][1]=0xc;
		m[19][2]=0xd;
		m[19][3]=0xe;
		m[19][4]=0xc;
		m[19][5]=0xf;
		m[19][6]=0xc;
		m[19][7]=0xd;
		m[19][8]=0xf;
		m[19][9]=0xe;
		m[19][10]=0xe;
		m[19][11]=0xd;
		m[19][12]=0xd;
		m[19][13]=0xf;
		m[19][14]=0xe;
		m[19][15]=0xd;
		m[19][16]=0xe;
		m[19][17]=0xd;
		m[19][18]=0xf;
		m[19][19]=0xc;
		m[19][20]=0xe;
		m[19][21]=0xd;
		m[19][22]=0xe;
		m[19][23]=0xc;
		m[19][24]=0xf;
		m[19][25]=0xd;
		m[19][26]=0xd;
		m[19][27]=0xd;
		m[19][28]=0xd;
		m[19][29]=0xf;
		m[19][30]=0xc;
		m[19][31]=0xf;
		m[19][32]=0xe;
		m[19][33]=0xf;

		m[20][0]=0xf;
		m[20][1]=0xc;
		m[20][2]=0xf;
		m[20][3]=0xd;
		m[20][4]=0xe;
		m[20][5]=0xd;
		m[20][6]=0xd;
		m[20][7]=0xe;
		m[20][8]=0xe;
		m[20][9]=0xe;
		m[20][10]=0xc;
		m[20][11]=0xd;
		m[20][12]=0xf;
		m[20][13]=0xe;
		m[20][14]=0xc;
		m[20][15]=0xe;
		m[20][16]=0xd;
		m[20][17]=0xd;
		m[20][18]=0xc;
		m[20][19]=0xd;
		m[20][20]=0xf;
		m[20][21]=0xd;
		m[20][22]=0xd;
		m[20][23]=0xf;
		m[20][24]=0xc;
		m[20][25]=0xc;
		m[20][26]=0xf;
		m[20][27]=0xc;
		m[20][28]=0xd;
		m[20][29]=0xf;
		m[20][30]=0xd;
		m[20][31]=0xe;
		m[20][32]=0xe;
		m[20][33]=0xf;

		m[21][0]=0xf;
		m[21][1]=0xf;
		m[21][2]=0xc;
		m[21][3]=0xf;
		m[21][4]=0xe;
		m[21][5]=0xe;
		m[21][6]=0xd;
		m[21][7]=0xd;
		m[21][8]=0xe;
		m[21][9]=0xc;
		m[21][10]=0xd;
		m[21][11]=0xf;
		m[21][12]=0xc;
		m[21][13]=0xc;
		m[21][14]=0xf;
		m[21][15]=0xd;
		m[21][16]=0xf;
		m[21][17]=0xc;
		m[21][18]=0xf;
		m[21][19]=0xd;
		m[21][20]=0xe;
		m[21][21]=0xc;
		m[21][22]=0xf;
		m[21][23]=0xe;
		m[21][24]=0xd;
		m[21][25]=0xf;
		m[21][26]=0xc;
		m[21][27]=0xf;
		m[21][28]=0xd;
		m[21][29]=0xe;
		m[21][30]=0xc;
		m[21][31]=0xf;
		m[21][32]=0xe;
		m[21][33]=0xf;

		m[22][0]=0xf;
		m[22][1]=0xc;
		m[22][2]=0xf;
		m[22][3]=0xc;
		m[22][4]=0xf;
		m[22][5]=0xc;
		m[22][6]=0xd;
		m[22][7]=0xd;
		m[22][8]=0xd;
		m[22][9]=0xd;
		m[22][10]=0xf;
		m[22][11]=0xc;
		m[22][12]=0xd;
		m[22][13]=0xf;
		m[22][14]=0xc;
		m[22][15]=0xe;
		m[22][16]=0xe;
		m[22][17]=0xd;
		m[22][18]=0xe;
		m[22][19]=0xe;
		m[22][20]=0xd;
		m[22][21]=0xf;
		m[22][22]=0xe;
		m[22][23]=0xe;
		m[22][24]=0xe;
		m[22][25]=0xc;
		m[22][26]=0xd;
		m[22][27]=0xd;
		m[22][28]=0xe;
		m[22][29]=0xc;
		m[22][30]=0xf;
		m[22][31]=0xc;
		m[22][32]=0xf;
		m[22][33]=0xf;

		m[23][0]=0xf;
		m[23][1]=0xe;
		m[23][2]=0xd;
		m[23][3]=0xf;
		m[23][4]=0xc;
		m[23][5]=0xf;
		m[23][6]=0xd;
		m[23][7]=0xd;
		m[23][8]=0xf;
		m[23][9]=0xe;
		m[23][10]=0xc;
		m[23][11]=0xf;
		m[23][12]=0xc;
		m[23][13]=0xd;
		m[23][14]=0xd;
		m[23][15]=0xf;
		m[23][16]=0xe;
		m[23][17]=0xe;
		m[23][18]=0xf;
		m[23][19]=0xc;
		m[23][20]=0xe;
		m[23][21]=0xc;
		m[23][22]=0xe;
		m[23][23]=0xe;
		m[23][24]=0xc;
		m[23][25]=0xd;
		m[23][26]=0xd;
		m[23][27]=0xf;
		m[23][28]=0xf;
		m[23][29]=0xe;
		m[23][30]=0xd;
		m[23][31]=0xd;
		m[23][32]=0xe;
		m[23][33]=0xf;

		// Row y=24=NY, the last interior row, which the path reaches at entry 125 and again at its
		// end.
		m[24][0]=0xf;
		m[24][1]=0xc;
		m[24][2]=0xe;
		m[24][3]=0xc;
		m[24][4]=0xd;
		m[24][5]=0xc;
		m[24][6]=0xe;
		m[24][7]=0xd;
		m[24][8]=0xc;
		m[24][9]=0xd;
		m[24][10]=0xe;
		m[24][11]=0xc;
		m[24][12]=0xd;
		m[24][13]=0xd;
		m[24][14]=0xf;
		m[24][15]=0xc;
		m[24][16]=0xc;
		m[24][17]=0xe;
		m[24][18]=0xc;
		m[24][19]=0xd;
		m[24][20]=0xd;
		m[24][21]=0xd;
		m[24][22]=0xd;
		m[24][23]=0xc;
		m[24][24]=0xd;
		m[24][25]=0xd;
		m[24][26]=0xd;
		m[24][27]=0xe;
		m[24][28]=0xc;
		m[24][29]=0xe;
		m[24][30]=0xc;
		m[24][31]=0xd;
		// Cell (32,24), the last written path entry at index 368, holds 0xd.
		m[24][32]=0xd;
		m[24][33]=0xf;

		// Bottom border row y=25=NY+1. Together with row 0 and columns 0 and 33 it closes the
		// ring, so one step in any direction from an interior cell still gives a valid index into
		// m.
		m[25][0]=0xf;
		m[25][1]=0xf;
		m[25][2]=0xf;
		m[25][3]=0xf;
		m[25][4]=0xf;
		m[25][5]=0xf;
		m[25][6]=0xf;
		m[25][7]=0xf;
		m[25][8]=0xf;
		m[25][9]=0xf;
		m[25][10]=0xf;
		m[25][11]=0xf;
		m[25][12]=0xf;
		m[25][13]=0xf;
		m[25][14]=0xf;
		m[25][15]=0xf;
		m[25][16]=0xf;
		m[25][17]=0xf;
		m[25][18]=0xf;
		m[25][19]=0xf;
		m[25][20]=0xf;
		m[25][21]=0xf;
		m[25][22]=0xf;
		m[25][23]=0xf;
		m[25][24]=0xf;
		m[25][25]=0xf;
		m[25][26]=0xf;
		m[25][27]=0xf;
		m[25][28]=0xf;
		m[25][29]=0xf;
		m[25][30]=0xf;
		m[25][31]=0xf;
		m[25][32]=0xf;
		m[25][33]=0xf;

		// path list
		rx[0]=1;ry[0]=1;rx[1]=1;ry[1]=2;rx[2]=2;ry[2]=2;rx[3]=3;ry[3]=2;
		// Each entry sets rx[k] and then ry[k] for the same k, four entries per source line.
		// Consecutive entries always differ by exactly one in a single coordinate, so the list is
		// a connected walk of unit steps that stays inside x 1 to 32 and y 1 to 24. For example,
		// entries 0 to 3 go (1,1), (1,2), (2,2), (3,2). Inserting or removing an entry means
		// renumbering every later index by hand.
		rx[4]=4;ry[4]=2;rx[5]=5;ry[5]=2;rx[6]=5;ry[6]=3;rx[7]=4;ry[7]=3;
		rx[8]=4;ry[8]=4;rx[9]=5;ry[9]=4;rx[10]=6;ry[10]=4;rx[11]=6;ry[11]=3;
		rx[12]=7;ry[12]=3;rx[13]=7;ry[13]=2;rx[14]=6;ry[14]=2;rx[15]=6;ry[15]=1;
		rx[16]=7;ry[16]=1;rx[17]=8;ry[17]=1;rx[18]=9;ry[18]=1;rx[19]=9;ry[19]=2;
		rx[20]=8;ry[20]=2;rx[21]=8;ry[21]=3;rx[22]=8;ry[22]=4;rx[23]=9;ry[23]=4;
		rx[24]=9;ry[24]=5;rx[25]=10;ry[25]=5;rx[26]=10;ry[26]=6;rx[27]=9;ry[27]=6;
		// Entry 28, (9,7), is marked cell 0; entry 59, (1,16), two source lines down, is marked
		// cell 1.
		rx[28]=9;ry[28]=7;rx[29]=8;ry[29]=7;rx[30]=7;ry[30]=7;rx[31]=7;ry[31]=6;
		rx[32]=8;ry[32]=6;rx[33]=8;ry[33]=5;rx[34]=7;ry[34]=5;rx[35]=6;ry[35]=5;
		rx[36]=6;ry[36]=6;rx[37]=5;ry[37]=6;rx[38]=4;ry[38]=6;rx[39]=3;ry[39]=6;
		rx[40]=3;ry[40]=5;rx[41]=2;ry[41]=5;rx[42]=2;ry[42]=6;rx[43]=1;ry[43]=6;
		rx[44]=1;ry[44]=7;rx[45]=1;ry[45]=8;rx[46]=1;ry[46]=9;rx[47]=2;ry[47]=9;
		rx[48]=2;ry[48]=10;rx[49]=2;ry[49]=11;rx[50]=3;ry[50]=11;rx[51]=4;ry[51]=11;
		rx[52]=4;ry[52]=12;rx[53]=4;ry[53]=13;rx[54]=3;ry[54]=13;rx[55]=2;ry[55]=13;
		rx[56]=1;ry[56]=13;rx[57]=1;ry[57]=14;rx[58]=1;ry[58]=15;rx[59]=1;ry[59]=16;
		rx[60]=2;ry[60]=16;rx[61]=3;ry[61]=16;rx[62]=3;ry[62]=17;rx[63]=4;ry[63]=17;
		rx[64]=5;ry[64]=17;rx[65]=5;ry[65]=16;rx[66]=6;ry[66]=16;rx[67]=7;ry[67]=16;
		rx[68]=8;ry[68]=16;rx[69]=8;ry[69]=15;rx[70]=8;ry[70]=14;rx[71]=8;ry[71]=13;
		rx[72]=8;ry[72]=12;rx[73]=7;ry[73]=12;rx[74]=7;ry[74]=11;rx[75]=7;ry[75]=10;
		rx[76]=8;ry[76]=10;rx[77]=8;ry[77]=11;rx[78]=9;ry[78]=11;rx[79]=9;ry[79]=12;
		rx[80]=9;ry[80]=13;rx[81]=9;ry[81]=14;rx[82]=9;ry[82]=15;rx[83]=9;ry[83]=16;
		rx[84]=10;ry[84]=16;rx[85]=10;ry[85]=15;rx[86]=11;ry[86]=15;rx[87]=12;ry[87]=15;
		rx[88]=12;ry[88]=14;rx[89]=13;ry[89]=14;rx[90]=13;ry[90]=15;rx[91]=14;ry[91]=15;
		rx[92]=15;ry[92]=15;rx[93]=15;ry[93]=14;rx[94]=15;ry[94]=13;rx[95]=16;ry[95]=13;
		// Entry 96, (17,13), is marked cell 2.
		rx[96]=17;ry[96]=13;rx[97]=17;ry[97]=14;rx[98]=17;ry[98]=15;rx[99]=17;ry[99]=16;
		rx[100]=16;ry[100]=16;rx[101]=15;ry[101]=16;rx[102]=15;ry[102]=17;rx[103]=14;ry[103]=17;
		rx[104]=14;ry[104]=16;rx[105]=13;ry[105]=16;rx[106]=12;ry[106]=16;rx[107]=11;ry[107]=16;
		rx[108]=11;ry[108]=17;rx[109]=10;ry[109]=17;rx[110]=9;ry[110]=17;rx[111]=8;ry[111]=17;
		rx[112]=8;ry[112]=18;rx[113]=9;ry[113]=18;rx[114]=9;ry[114]=19;rx[115]=9;ry[115]=20;
		rx[116]=9;ry[116]=21;rx[117]=10;ry[117]=21;rx[118]=11;ry[118]=21;rx[119]=11;ry[119]=22;
		rx[120]=12;ry[120]=22;rx[121]=12;ry[121]=23;rx[122]=13;ry[122]=23;rx[123]=14;ry[123]=23;
		// Entry 126, (16,24), is marked cell 3 and touches the bottom interior row without ending
		// the walk there.
		rx[124]=15;ry[124]=23;rx[125]=15;ry[125]=24;rx[126]=16;ry[126]=24;rx[127]=16;ry[127]=23;
		rx[128]=16;ry[128]=22;rx[129]=16;ry[129]=21;rx[130]=15;ry[130]=21;rx[131]=15;ry[131]=22;
		rx[132]=14;ry[132]=22;rx[133]=14;ry[133]=21;rx[134]=13;ry[134]=21;rx[135]=12;ry[135]=21;
		rx[136]=12;ry[136]=20;rx[137]=11;ry[137]=20;rx[138]=10;ry[138]=20;rx[139]=10;ry[139]=19;
		rx[140]=10;ry[140]=18;rx[141]=11;ry[141]=18;rx[142]=12;ry[142]=18;rx[143]=13;ry[143]=18;
		rx[144]=14;ry[144]=18;rx[145]=14;ry[145]=19;rx[146]=14;ry[146]=20;rx[147]=15;ry[147]=20;
		rx[148]=15;ry[148]=19;rx[149]=16;ry[149]=19;rx[150]=16;ry[150]=18;rx[151]=16;ry[151]=17;
		rx[152]=17;ry[152]=17;rx[153]=17;ry[153]=18;rx[154]=18;ry[154]=18;rx[155]=19;ry[155]=18;
		rx[156]=19;ry[156]=19;rx[157]=20;ry[157]=19;rx[158]=20;ry[158]=18;rx[159]=21;ry[159]=18;
		rx[160]=21;ry[160]=17;rx[161]=20;ry[161]=17;rx[162]=19;ry[162]=17;rx[163]=18;ry[163]=17;
		rx[164]=18;ry[164]=16;rx[165]=18;ry[165]=15;rx[166]=19;ry[166]=15;rx[167]=19;ry[167]=14;
		// Entry 170, (18,12), is marked cell 4.
		rx[168]=18;ry[168]=14;rx[169]=18;ry[169]=13;rx[170]=18;ry[170]=12;rx[171]=19;ry[171]=12;
		rx[172]=20;ry[172]=12;rx[173]=20;ry[173]=13;rx[174]=21;ry[174]=13;rx[175]=21;ry[175]=14;
		rx[176]=20;ry[176]=14;rx[177]=20;ry[177]=15;rx[178]=20;ry[178]=16;rx[179]=21;ry[179]=16;
		rx[180]=21;ry[180]=15;rx[181]=22;ry[181]=15;rx[182]=22;ry[182]=16;rx[183]=22;ry[183]=17;
		rx[184]=23;ry[184]=17;rx[185]=23;ry[185]=16;rx[186]=23;ry[186]=15;rx[187]=23;ry[187]=14;
		rx[188]=22;ry[188]=14;rx[189]=22;ry[189]=13;rx[190]=22;ry[190]=12;rx[191]=23;ry[191]=12;
		rx[192]=23;ry[192]=13;rx[193]=24;ry[193]=13;rx[194]=24;ry[194]=14;rx[195]=25;ry[195]=14;
		rx[196]=26;ry[196]=14;rx[197]=26;ry[197]=13;rx[198]=25;ry[198]=13;rx[199]=25;ry[199]=12;
		rx[200]=26;ry[200]=12;rx[201]=27;ry[201]=12;rx[202]=27;ry[202]=13;rx[203]=28;ry[203]=13;
		// Entry 206, (30,12), is marked cell 5.
		rx[204]=28;ry[204]=12;rx[205]=29;ry[205]=12;rx[206]=30;ry[206]=12;rx[207]=30;ry[207]=11;
		rx[208]=29;ry[208]=11;rx[209]=29;ry[209]=10;rx[210]=28;ry[210]=10;rx[211]=28;ry[211]=9;
		rx[212]=27;ry[212]=9;rx[213]=26;ry[213]=9;rx[214]=26;ry[214]=8;rx[215]=25;ry[215]=8;
		rx[216]=24;ry[216]=8;rx[217]=24;ry[217]=7;rx[218]=24;ry[218]=6;rx[219]=23;ry[219]=6;
		rx[220]=23;ry[220]=7;rx[221]=23;ry[221]=8;rx[222]=23;ry[222]=9;rx[223]=24;ry[223]=9;
		rx[224]=24;ry[224]=10;rx[225]=24;ry[225]=11;rx[226]=23;ry[226]=11;rx[227]=22;ry[227]=11;
		rx[228]=22;ry[228]=10;rx[229]=22;ry[229]=9;rx[230]=22;ry[230]=8;rx[231]=21;ry[231]=8;
		rx[232]=21;ry[232]=9;rx[233]=21;ry[233]=10;rx[234]=21;ry[234]=11;rx[235]=20;ry[235]=11;
		// Entry 238, (17,11), is marked cell 6, which sits one cell away from marked cell 2's
		// column, two rows up.
		rx[236]=19;ry[236]=11;rx[237]=18;ry[237]=11;rx[238]=17;ry[238]=11;rx[239]=17;ry[239]=10;
		rx[240]=18;ry[240]=10;rx[241]=18;ry[241]=9;rx[242]=18;ry[242]=8;rx[243]=17;ry[243]=8;
		rx[244]=17;ry[244]=7;rx[245]=16;ry[245]=7;rx[246]=16;ry[246]=6;rx[247]=15;ry[247]=6;
		rx[248]=14;ry[248]=6;rx[249]=14;ry[249]=5;rx[250]=14;ry[250]=4;rx[251]=14;ry[251]=3;
		rx[252]=15;ry[252]=3;rx[253]=16;ry[253]=3;rx[254]=16;ry[254]=4;rx[255]=17;ry[255]=4;
		rx[256]=17;ry[256]=3;rx[257]=17;ry[257]=2;rx[258]=17;ry[258]=1;rx[259]=18;ry[259]=1;
		rx[260]=19;ry[260]=1;rx[261]=20;ry[261]=1;rx[262]=20;ry[262]=2;rx[263]=20;ry[263]=3;
		rx[264]=20;ry[264]=4;rx[265]=20;ry[265]=5;rx[266]=19;ry[266]=5;rx[267]=18;ry[267]=5;
		rx[268]=17;ry[268]=5;rx[269]=17;ry[269]=6;rx[270]=18;ry[270]=6;rx[271]=19;ry[271]=6;
		rx[272]=20;ry[272]=6;rx[273]=21;ry[273]=6;rx[274]=21;ry[274]=5;rx[275]=22;ry[275]=5;
		// Entry 278, (21,3), is marked cell 7.
		rx[276]=22;ry[276]=4;rx[277]=21;ry[277]=4;rx[278]=21;ry[278]=3;rx[279]=22;ry[279]=3;
		rx[280]=23;ry[280]=3;rx[281]=24;ry[281]=3;rx[282]=24;ry[282]=2;rx[283]=25;ry[283]=2;
		rx[284]=25;ry[284]=1;rx[285]=26;ry[285]=1;rx[286]=26;ry[286]=2;rx[287]=27;ry[287]=2;
		rx[288]=27;ry[288]=3;rx[289]=28;ry[289]=3;rx[290]=29;ry[290]=3;rx[291]=29;ry[291]=2;
		rx[292]=28;ry[292]=2;rx[293]=28;ry[293]=1;rx[294]=29;ry[294]=1;rx[295]=30;ry[295]=1;
		// Entry 297, (32,1), is marked cell 8 and is the walk's first visit to column 32=NX.
		rx[296]=31;ry[296]=1;rx[297]=32;ry[297]=1;rx[298]=32;ry[298]=2;rx[299]=31;ry[299]=2;
		rx[300]=31;ry[300]=3;rx[301]=32;ry[301]=3;rx[302]=32;ry[302]=4;rx[303]=31;ry[303]=4;
		rx[304]=30;ry[304]=4;rx[305]=30;ry[305]=5;rx[306]=31;ry[306]=5;rx[307]=31;ry[307]=6;
		rx[308]=32;ry[308]=6;rx[309]=32;ry[309]=7;rx[310]=31;ry[310]=7;rx[311]=31;ry[311]=8;
		rx[312]=30;ry[312]=8;rx[313]=29;ry[313]=8;rx[314]=29;ry[314]=9;rx[315]=30;ry[315]=9;
		// Entry 320, (32,12), is marked cell 9, the last marked cell; the walk goes on for 48 more
		// entries after it.
		rx[316]=31;ry[316]=9;rx[317]=31;ry[317]=10;rx[318]=31;ry[318]=11;rx[319]=31;ry[319]=12;
		rx[320]=32;ry[320]=12;rx[321]=32;ry[321]=13;rx[322]=32;ry[322]=14;rx[323]=31;ry[323]=14;
		rx[324]=30;ry[324]=14;rx[325]=29;ry[325]=14;rx[326]=29;ry[326]=15;rx[327]=28;ry[327]=15;
		rx[328]=28;ry[328]=16;rx[329]=28;ry[329]=17;rx[330]=27;ry[330]=17;rx[331]=26;ry[331]=17;
		rx[332]=26;ry[332]=16;rx[333]=25;ry[333]=16;rx[334]=25;ry[334]=15;rx[335]=24;ry[335]=15;
		rx[336]=24;ry[336]=16;rx[337]=24;ry[337]=17;rx[338]=24;ry[338]=18;rx[339]=25;ry[339]=18;
		rx[340]=26;ry[340]=18;rx[341]=27;ry[341]=18;rx[342]=28;ry[342]=18;rx[343]=29;ry[343]=18;
		rx[344]=29;ry[344]=17;rx[345]=30;ry[345]=17;rx[346]=30;ry[346]=16;rx[347]=30;ry[347]=15;
		rx[348]=31;ry[348]=15;rx[349]=31;ry[349]=16;rx[350]=32;ry[350]=16;rx[351]=32;ry[351]=17;
		rx[352]=31;ry[352]=17;rx[353]=31;ry[353]=18;rx[354]=30;ry[354]=18;rx[355]=30;ry[355]=19;
		rx[356]=31;ry[356]=19;rx[357]=31;ry[357]=20;rx[358]=30;ry[358]=20;rx[359]=30;ry[359]=21;
		rx[360]=31;ry[360]=21;rx[361]=31;ry[361]=22;rx[362]=32;ry[362]=22;rx[363]=32;ry[363]=23;
		rx[364]=31;ry[364]=23;rx[365]=30;ry[365]=23;rx[366]=30;ry[366]=24;rx[367]=31;ry[367]=24;
		// Index 368, (32,24), is the last entry written and the corner opposite the start (1,1).
		// With 369 entries the walk takes 368 unit steps, while the shortest grid distance between
		// its two ends is 31+23=54.
		rx[368]=32;ry[368]=24;

		// ten marked cells (x, y)
		nx[0]=9;ny[0]=7;nx[1]=1;ny[1]=16;nx[2]=17;ny[2]=13;nx[3]=16;ny[3]=24;
		// The marked cells (9,7), (1,16), (17,13), (16,24), (18,12), (30,12), (17,11), (21,3),
		// (32,1) and (32,12) are path entries 28, 59, 96, 126, 170, 206, 238, 278, 297 and 320, in
		// rising order. Following the path from entry 0 therefore meets them in index order, and
		// editing either list without the other loses that match.
		nx[4]=18;ny[4]=12;nx[5]=30;ny[5]=12;nx[6]=17;ny[6]=11;nx[7]=21;ny[7]=3;
		// Index 9 is the last slot of the 10-element arrays, so an eleventh marked cell would
		// throw ArrayIndexOutOfBoundsException unless nx and ny are enlarged too.
		nx[8]=32;ny[8]=1;nx[9]=32;ny[9]=12;
	}
}
