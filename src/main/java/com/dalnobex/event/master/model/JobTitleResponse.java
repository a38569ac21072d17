/*
 * Java Gson model for a job title with bean accessors; the outer class only scopes the nested
 * JobTitle.
 */
package com.dalnobex.event.master.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobTitleResponse {

    public static class JobTitle {

        @SerializedName("job_title_id")
        @Expose
        private Integer jobTitleId;

        @SerializedName("name")
        @Expose
        private String name;

        public Integer getJobTitleId() {
            return jobTitleId;
        }

        public void setJobTitleId(Integer jobTitleId) {
            this.jobTitleId = jobTitleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
