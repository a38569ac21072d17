/*
 * Holds the string keys for a voting answer record: its own field names at the top level, and in
 * OPTIONS the dotted paths that run from the answer through its options link into an option's
 * fields. The option paths are the names in RMVotingOptionFields with "options." in front, so a
 * field renamed there needs the same edit here. Nothing checks these strings against a schema, so
 * a key that no longer matches a field name still compiles, and the mismatch only shows when the
 * string is used.
 */
package com.dalnobex.event.networking.response.syncresponse.voting;

public final class RMVotingAnswerFields {

    public static final String ID = "id";
    public static final String OPTION_ID = "optionId";
    public static final String QUESTION_ID = "questionId";
    public static final String EDITION_ID = "editionId";
    public static final String DEVICE_ID = "deviceId";
    public static final String BATCH_NUMBER = "batchNumber";
    public static final String STATUS = "status";
    public static final String UPDATED_AT = "updatedAt";
    public static final String IS_SYNCED = "isSynced";

    /**
     * Keys reached through the answer's options link; each value is the $ text, a dot and an
     * option field name, e.g. OPTIONS.NAME is "options" + "." + "name".
     */
    public static final class OPTIONS {
        /**
         * $ holds the link name alone, the same text that prefixes every other value in this
         * group.
         */
        public static final String $ = "options";
        /**
         * A path two links deep from the answer: answer to option, then the option's votingAnswer
         * link, whose nested keys in RMVotingOptionFields repeat this class's own field names.
         */
        public static final String VOTING_ANSWER = "options.votingAnswer";
        public static final String STATUS = "options.status";
        public static final String NAME = "options.name";
        public static final String OPTION_ORDER = "options.optionOrder";
        public static final String SUBJECT_ID = "options.subjectId";
        public static final String QUESTION_ID = "options.questionId";
        public static final String EDITION_ID = "options.editionId";
        public static final String EVENT_ID = "options.eventId";
        public static final String ANSWER_COUNT = "options.answerCount";
        public static final String TOTAL_ANSWER_COUNT = "options.totalAnswerCount";
        public static final String TOTAL_PERCENTAGE = "options.totalPercentage";
        public static final String CHECKED = "options.checked";
        public static final String ANSWER_ID = "options.answerId";
        public static final String PER_BATCH_COUNTS = "options.perBatchCounts";
        public static final String UPDATED_AT = "options.updatedAt";
        public static final String IS_SYNCED = "options.isSynced";
        public static final String ID = "options.id";
    }

}
