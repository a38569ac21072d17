/*
 * Lists the field-name strings of a voting option and, under VOTING_ANSWER, the dotted paths from
 * an option into the answer it links to. RMVotingQuestionFields.VOTING_OPTIONS and
 * RMVotingAnswerFields.OPTIONS repeat these same names behind their own prefixes, so a field added
 * or renamed here needs the matching edit in both of those groups.
 */
package com.dalnobex.event.networking.response.syncresponse.voting;

public final class RMVotingOptionFields {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String OPTION_ORDER = "optionOrder";
    public static final String SUBJECT_ID = "subjectId";
    public static final String QUESTION_ID = "questionId";
    public static final String EDITION_ID = "editionId";
    public static final String EVENT_ID = "eventId";
    public static final String ANSWER_COUNT = "answerCount";
    public static final String TOTAL_ANSWER_COUNT = "totalAnswerCount";
    public static final String TOTAL_PERCENTAGE = "totalPercentage";
    public static final String CHECKED = "checked";
    public static final String ANSWER_ID = "answerId";
    public static final String PER_BATCH_COUNTS = "perBatchCounts";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";
    public static final String STATUS = "status";

    /**
     * Paths from an option into its votingAnswer; each value is "votingAnswer." plus a field from
     * RMVotingAnswerFields, e.g. VOTING_ANSWER.DEVICE_ID is "votingAnswer.deviceId".
     */
    public static final class VOTING_ANSWER {
        public static final String $ = "votingAnswer";

        public static final String QUESTION_ID = "votingAnswer.questionId";
        public static final String BATCH_NUMBER = "votingAnswer.batchNumber";
        public static final String OPTION_ID = "votingAnswer.optionId";
        /**
         * Goes option to answer to that answer's options, a round trip that ends at option records
         * again.
         */
        public static final String OPTIONS = "votingAnswer.options";
        public static final String STATUS = "votingAnswer.status";
        public static final String UPDATED_AT = "votingAnswer.updatedAt";
        public static final String ID = "votingAnswer.id";
        public static final String EDITION_ID = "votingAnswer.editionId";
        public static final String IS_SYNCED = "votingAnswer.isSynced";
        public static final String DEVICE_ID = "votingAnswer.deviceId";
    }

}
