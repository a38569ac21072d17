/*
 * Gives the string names of a voting question's fields and two groups of dotted paths: SUBJECTS,
 * running from a question to its linked subjects, and VOTING_OPTIONS, running from a question into
 * its options. Each path is the link name held in the group's $, a dot, and a field of the target
 * record, whose plain names appear in RMVotingSubjectFields and RMVotingOptionFields. A question
 * both stores subjectId and links to subjects, so SUBJECT_ID and SUBJECTS.ID are separate keys for
 * the stored id and the linked record's id.
 */
package com.dalnobex.event.networking.response.syncresponse.voting;

public final class RMVotingQuestionFields {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String MULTISELECT = "multiselect";
    public static final String SUBJECT_ID = "subjectId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String QUESTION_ORDER = "questionOrder";
    public static final String EDITION_ID = "editionId";
    public static final String EVENT_ID = "eventId";
    public static final String VISIBLE = "visible";
    /**
     * ANSWERS_COUNT and OPTIONS_COUNT are spelled plural, unlike ANSWER_COUNT and
     * TOTAL_ANSWER_COUNT on options, so these strings must be copied exactly rather than guessed
     * from the option keys.
     */
    public static final String ANSWERS_COUNT = "answersCount";
    public static final String OPTIONS_COUNT = "optionsCount";
    public static final String IMAGE = "image";
    public static final String STATUS = "status";
    public static final String IS_SYNCED = "isSynced";

    /**
     * Paths from a question through its subjects link; each value is "subjects." plus a subject
     * field name, e.g. SUBJECTS.VOTING_STATUS is "subjects.votingStatus".
     */
    public static final class SUBJECTS {
        /**
         * $ is the link name alone, the prefix shared by every other key in this group.
         */
        public static final String $ = "subjects";

        public static final String ID = "subjects.id";
        public static final String EDITION_ID = "subjects.editionId";
        public static final String EVENT_ID = "subjects.eventId";
        public static final String UPDATED_AT = "subjects.updatedAt";
        public static final String VOTING_STATUS = "subjects.votingStatus";
        public static final String VISIBLE = "subjects.visible";
        public static final String AVAILABLE_FOR_ALL = "subjects.availableForAll";
        public static final String CATEGORIES = "subjects.categories";
        /**
         * Question to subject to that subject's votingQuestions, ending at question records two
         * links away.
         */
        public static final String VOTING_QUESTIONS = "subjects.votingQuestions";
        public static final String IS_BATCH = "subjects.isBatch";
        public static final String BATCHES_COUNT = "subjects.batchesCount";
        public static final String DESCRIPTION = "subjects.description";
        public static final String NAME = "subjects.name";
        public static final String IMAGE = "subjects.image";
        public static final String STATUS = "subjects.status";
        public static final String SHOW_ON_LOGIN = "subjects.showOnLogin";
        public static final String IS_SYNCED = "subjects.isSynced";
        public static final String ACCESS_CODE = "subjects.accessCode";
        public static final String ACCESS_FLAG = "subjects.accessFlag";
    }

    /**
     * Paths from a question into its votingOptions; the values are RMVotingOptionFields names with
     * "votingOptions." in front, e.g. VOTING_OPTIONS.TOTAL_PERCENTAGE is
     * "votingOptions.totalPercentage".
     */
    public static final class VOTING_OPTIONS {
        public static final String $ = "votingOptions";

        public static final String STATUS = "votingOptions.status";
        public static final String NAME = "votingOptions.name";
        public static final String OPTION_ORDER = "votingOptions.optionOrder";
        public static final String SUBJECT_ID = "votingOptions.subjectId";
        public static final String QUESTION_ID = "votingOptions.questionId";
        public static final String EDITION_ID = "votingOptions.editionId";
        public static final String EVENT_ID = "votingOptions.eventId";
        public static final String ANSWER_COUNT = "votingOptions.answerCount";
        public static final String TOTAL_ANSWER_COUNT = "votingOptions.totalAnswerCount";
        public static final String TOTAL_PERCENTAGE = "votingOptions.totalPercentage";
        public static final String CHECKED = "votingOptions.checked";
        public static final String ANSWER_ID = "votingOptions.answerId";
        public static final String PER_BATCH_COUNTS = "votingOptions.perBatchCounts";
        public static final String UPDATED_AT = "votingOptions.updatedAt";
        public static final String IS_SYNCED = "votingOptions.isSynced";
        public static final String ID = "votingOptions.id";
        /**
         * Question to option, then the option's votingAnswer link, whose own fields
         * RMVotingAnswerFields names.
         */
        public static final String VOTING_ANSWER = "votingOptions.votingAnswer";
    }

}
