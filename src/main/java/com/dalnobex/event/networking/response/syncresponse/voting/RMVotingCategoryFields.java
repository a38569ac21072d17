/*
 * Names the fields of a voting category record as strings, and in SUBJECTS the dotted paths from a
 * category through its subjects link. A category stores subjectId as a plain field and also links
 * subjects, so the stored id and the link are separate keys. RMVotingSubjectFields has a
 * CATEGORIES group whose SUBJECTS key points back here, so both ends of the link are named in two
 * files that must agree.
 */
package com.dalnobex.event.networking.response.syncresponse.voting;

public final class RMVotingCategoryFields {

    public static final String ID = "id";
    public static final String EDITION_ID = "editionId";
    public static final String REGISTRATION_CATEGORY_ID = "registrationCategoryId";
    public static final String UPDATED_AT = "updatedAt";
    public static final String SUBJECT_ID = "subjectId";
    public static final String STATUS = "status";
    public static final String IS_SYNCED = "isSynced";

    /**
     * Each value is "subjects." plus a field named in RMVotingSubjectFields, so SUBJECTS.NAME
     * reads category, then subject, then name.
     */
    public static final class SUBJECTS {
        public static final String $ = "subjects";

        public static final String UPDATED_AT = "subjects.updatedAt";
        public static final String EDITION_ID = "subjects.editionId";
        public static final String IS_SYNCED = "subjects.isSynced";
        public static final String STATUS = "subjects.status";
        public static final String ID = "subjects.id";
        public static final String ACCESS_CODE = "subjects.accessCode";
        public static final String ACCESS_FLAG = "subjects.accessFlag";
        public static final String AVAILABLE_FOR_ALL = "subjects.availableForAll";
        public static final String BATCHES_COUNT = "subjects.batchesCount";
        /**
         * Leads from a category into its subject and back into that subject's categories, so it
         * ends at category records two links away.
         */
        public static final String CATEGORIES = "subjects.categories";
        public static final String DESCRIPTION = "subjects.description";
        public static final String EVENT_ID = "subjects.eventId";
        public static final String IMAGE = "subjects.image";
        public static final String IS_BATCH = "subjects.isBatch";
        public static final String NAME = "subjects.name";
        public static final String SHOW_ON_LOGIN = "subjects.showOnLogin";
        public static final String VISIBLE = "subjects.visible";
        /**
         * Two links deep: category to subject, then the subject's votingQuestions, whose fields
         * RMVotingQuestionFields names.
         */
        public static final String VOTING_QUESTIONS = "subjects.votingQuestions";
        public static final String VOTING_STATUS = "subjects.votingStatus";
    }

}
