/*
 * Keys of a client matchmaking criteria object, relative to that object: the percentage key, and a
 * nested HTML object whose hash and value paths start with matchmakingHtml.
 */
package com.dalnobex.event.networking.b2b.allpeople;

/*****
 * スキーマ名: クライアントマッチメイキング基準
 */
public final class ClientMatchmakingCriteriasFields {
    
    public static final class MATCHMAKING_HTML {
        public static final String $ = "matchmakingHtml";
      
        public static final String HASH = "matchmakingHtml.hash";
      
        public static final String VALUE = "matchmakingHtml.value";
      
    }
  
    public static final String MATCHMAKING_CRITERIA_PERCENTAGE = "matchmakingCriteriaPercentage";
  
  
}
