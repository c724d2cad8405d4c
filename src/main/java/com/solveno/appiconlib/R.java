package com.solveno.appiconlib;

public final class R {
  private R() {}

  public static final class mipmap {
    private mipmap() {}
    public static final int ic_launcher = 2131492871;
    public static final int ic_launcher_round = 2131492872;
    public static final int applogo1 = 2131492866;
    public static final int applogo2 = 2131492867;
    public static final int applogo3 = 2131492868;
    public static final int applogo4 = 2131492869;
    public static final int applogo5 = 2131492870;
  }

  public static final class drawable {
    private drawable() {}
    public static final int ic_launcher_background = 2131165327;
    public static final int ic_launcher_foreground = 2131165328;
  }

  public static final class color {
    private color() {}
    public static final int black = 2131034145;
    public static final int white = 2131034243;
    public static final int purple_200 = 2131034223;
    public static final int purple_500 = 2131034224;
    public static final int purple_700 = 2131034225;
    public static final int teal_200 = 2131034239;
    public static final int teal_700 = 2131034240;
  }

  public static final class string {
    private string() {}
    public static final int app_name = 2131623972;
  }

  public static final class style {
    private style() {}
    public static final int Theme_AppIconLib = 2131689748;
  }

  public static final class xml {
    private xml() {}
    public static final int backup_rules = 2131820545;
    public static final int data_extraction_rules = 2131820546;
  }
}
