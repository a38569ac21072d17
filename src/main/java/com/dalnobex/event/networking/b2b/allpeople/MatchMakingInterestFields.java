/*
 * Keys of one matchmaking interest: its question, and a values object whose label and selected
 * paths match ValueFields.
 */
package com.dalnobex.event.networking.b2b.allpeople;

/*****
 * スキーマ名: マッチメイキングの興味
 */
public final class MatchMakingInterestFields {



  public static final class VALUES {

    public static final String $ = "values";

    public static final String LABEL = "values.label";

    public static final String SELECTED = "values.selected";

  }

  public static final String QUESTION = "question";

}
