/*
 * Gives each listed name a distinct int constant from 0 to 49. After _all, the values run
 * consecutively in alphabetical order of the names, so there are no gaps and no two names share a
 * value.
 */
package me.bakumon.numberanimtextview;

public class BR {
  /**
   * _all takes 0 ahead of every named entry, so the named values start at 1.
   */
  public static final int _all = 0;

  /**
   * Being static final ints with constant initializers, these values are inlined into any class
   * that reads them at compile time, so changing one needs that class recompiled too.
   */
  public static final int agent = 1;

  public static final int area = 2;

  public static final int avatar = 3;

  public static final int card = 4;

  public static final int content = 5;

  public static final int data = 6;

  public static final int earn = 7;

  public static final int followerStat = 8;

  public static final int goods = 9;

  public static final int group = 10;

  public static final int handler = 11;

  public static final int hasSpell = 12;

  public static final int hide = 13;

  public static final int icon = 14;

  public static final int iconRes = 15;

  public static final int index = 16;

  public static final int isAll = 17;

  public static final int isHeadLightMode = 18;

  public static final int isLogin = 19;

  public static final int isMain = 20;

  public static final int isMy = 21;

  public static final int isNew = 22;

  public static final int isPayModel = 23;

  public static final int isProperties = 24;

  public static final int isRecycler = 25;

  public static final int isSuccess = 26;

  public static final int item = 27;

  public static final int leader = 28;

  public static final int lines = 29;

  public static final int member = 30;

  public static final int money = 31;

  public static final int name = 32;

  public static final int nanoIconRes = 33;

  public static final int news = 34;

  public static final int num = 35;

  public static final int order = 36;

  public static final int orderBack = 37;

  public static final int orderEnable = 38;

  public static final int orderItem = 39;

  public static final int pack = 40;

  public static final int person = 41;

  public static final int position = 42;

  public static final int product = 43;

  public static final int title = 44;

  public static final int total = 45;

  public static final int url = 46;

  public static final int user = 47;

  public static final int will = 48;

  /**
   * word sorts last and so holds the highest value; any new name sorting before it would shift
   * every later value up by one.
   */
  public static final int word = 49;
}
