/*
 * Keys of a job title object: its name and identifier.
 */
package com.dalnobex.event.networking.b2b.allpeople;

/*****
 * スキーマ名: ジョブタイトル
 */
public final class JobTitleFields {
  public static final String NAME = "name";
  
    
  public static final String JOB_TITLE_ID = "jobTitleId";

}
