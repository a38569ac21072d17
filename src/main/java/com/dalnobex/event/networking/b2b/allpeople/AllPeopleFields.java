/*
 * Holds the string keys of a person record as constants, so callers name fields without retyping
 * literals. Top-level constants are plain keys. Each nested class covers one nested object: $ is
 * that object's own key, and every other constant is a dotted path made of that key, a dot and a
 * child key, such as jobTitle.name. The child keys match those in the sibling classes for the
 * nested types, so a path here and a key there name the same field from two levels.
 */
package com.dalnobex.event.networking.b2b.allpeople;

public final class AllPeopleFields {
    public static final String MEETING_ID = "meetingId";

    /**
     * Top-level countryId key, distinct from the nested path country.countryId in COUNTRY; the two
     * address different places in the record.
     */
    public static final String COUNTRY_ID = "countryId";


    public static final class JOB_TITLE {

        public static final String $ = "jobTitle";
        
        public static final String NAME = "jobTitle.name";

        public static final String JOB_TITLE_ID = "jobTitle.jobTitleId";

    }

    public static final String PROFILE_PICTURE = "profilePicture";

    public static final String FAVORITED_ME = "favoritedMe";

    public static final String REGISTRATION_ID = "registrationId";
    

    public static final String LAST_NAME = "lastName";
    
    public static final String MIDDLE_NAME = "middleName";
    
    public static final String FIRST_NAME = "firstName";

    public static final String CAN_CHAT = "canChat";


    public static final class MATCHMAKING_INTERESTS {
        public static final String $ = "matchmakingInterests";
        
        public static final String QUESTION = "matchmakingInterests.question";
        
        public static final String VALUES = "matchmakingInterests.values";
        
    }


    public static final String EXHIBITOR_ID = "exhibitorId";

    public static final String USER_BIO = "userBio";

    public static final String MY_FAVORITE = "myFavorite";

    public static final String ONLINE = "online";

    public static final String FAVORITE_USER = "favoriteUser";

    public static final String SCREEN_COLOR = "screenColor";

    public static final String ENTITY_NAME = "entityName";

    public static final String MOBILE_PERSONA = "mobilePersona";

    public static final class COUNTRY {
        public static final String $ = "country";
        public static final String COUNTRY_ID = "country.countryId";
        public static final String COUNTRY_NAME = "country.countryName";
        public static final String FLAG_IMAGE = "country.flagImage";
    }


    public static final class GROUP_DETAIL {

        public static final String $ = "groupDetail";

        public static final String COLOR = "groupDetail.color";

        public static final String NAME = "groupDetail.name";

    }


    /**
     * MATCHMAKING_HTML here is the path to the whole nested object; its hash and value children
     * are listed in ClientMatchmakingCriteriasFields.
     */
    public static final class CLIENT_MATCHMAKING_CRITERIAS {
        public static final String $ = "clientMatchmakingCriterias";
        public static final String MATCHMAKING_CRITERIA_PERCENTAGE = "clientMatchmakingCriterias.matchmakingCriteriaPercentage";
        public static final String MATCHMAKING_HTML = "clientMatchmakingCriterias.matchmakingHtml";
    }
}
