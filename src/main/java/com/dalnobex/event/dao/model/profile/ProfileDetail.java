/*
 * Holds a profile in two ways of filling: Gson maps each JSON key onto a field, and the nested
 * static classes pair each looked-up value, such as country, city or job title, with its id.
 * parseCursorDetail is a second way in: it overwrites the core fields from the current row of a
 * local database cursor and builds the nested objects from id and name columns, while the lists
 * and the B2B, booth, online, meeting and dtcmCode fields keep whatever they held.
 * getFullNameWithSalutation, getFullAddress and getUserTitle turn stored parts into display text,
 * the first two through join, which drops null or blank parts.
 */
package com.dalnobex.event.dao.model.profile;

import android.database.Cursor;

import com.dalnobex.event.dao.model.product.ProdCategoryResponse;
import com.dalnobex.event.master.model.BusinessActivityResponse;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's profile (contact) for an edition: what getProfile and the login's "registration"
 * JSON carry, what the local user and contact tables keep, and what the profile screens edit.
 */
public class ProfileDetail {

    /**
     * Boxed, so it stays null when the JSON lacks the key; parseCursorDetail fills it from the
     * user_registration_id column instead, and the column names there often differ from these JSON
     * keys.
     */
    @SerializedName("registration_id")
    @Expose
    private Integer registrationId;

    /**
     * In a cursor row this and editionId come from user_event_id and user_edition_id.
     */
    @SerializedName("event_id")
    @Expose
    private Integer eventId;

    @SerializedName("edition_id")
    @Expose
    private Integer editionId;

    /**
     * Read by parseCursorDetail from the request_status_id column, not from a column named like
     * the JSON key.
     */
    @SerializedName("request_status")
    @Expose
    private Integer requestStatus;

    @SerializedName("salutation_id")
    @Expose
    private Integer salutationId;

    /**
     * Nested id and label; parseCursorDetail builds it from salutationId and the salutation_name
     * column, and getFullNameWithSalutation reads its label, skipping it when this object is null.
     */
    @SerializedName("salutation")
    @Expose
    private Salutation salutation;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("middle_name")
    @Expose
    private String middleName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Like the other id-plus-object pairs, a cursor fills both this id and the AgeGroup built from
     * it with age_group_name.
     */
    @SerializedName("age_group_id")
    @Expose
    private Integer ageGroupId;

    @SerializedName("age_group")
    @Expose
    private AgeGroup ageGroup;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("nationality_id")
    @Expose
    private Integer nationalityId;

    /**
     * Uses the Country class, so its JSON object carries the keys country_id and country even
     * though it holds a nationality.
     */
    @SerializedName("nationality")
    @Expose
    private Country nationality;

    /**
     * Free-text first part of getFullAddress; leading and trailing spaces are trimmed there, and a
     * blank value is left out.
     */
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Placed between state and P.O. box in getFullAddress.
     */
    @SerializedName("zip_code")
    @Expose
    private String zipCode;

    // Public: Kotlin reads it as pOBox, which the getter's name (getPOBox, "poBox") does not give.
    @SerializedName("p_o_box")
    @Expose
    public String pOBox;

    @SerializedName("country_id")
    @Expose
    private Integer countryId;

    /**
     * Last part of getFullAddress, taken from the nested object's country label.
     */
    @SerializedName("country")
    @Expose
    private Country country;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    /**
     * Its label comes from the nested State's state key; a null State is skipped by
     * getFullAddress.
     */
    @SerializedName("state")
    @Expose
    private State state;

    @SerializedName("city_id")
    @Expose
    private Integer cityId;

    /**
     * City also carries a state id; parseCursorDetail copies stateId into it, so that field must
     * be read first.
     */
    @SerializedName("city")
    @Expose
    private City city;

    @SerializedName("industry_id")
    @Expose
    private Integer industryId;

    @SerializedName("industry")
    @Expose
    private Industry industry;

    @SerializedName("industry_job_function_id")
    @Expose
    private Integer industryJobFunctionId;

    /**
     * Cursor columns for this pair are job_function_id and job_function_name, without the industry
     * prefix.
     */
    @SerializedName("industry_job_function")
    @Expose
    private JobFunction industryJobFunction;

    @SerializedName("job_title_id")
    @Expose
    private Integer jobTitleId;

    /**
     * getUserTitle shows this object's name unless it is null, empty, or reads Other or Others in
     * any letter case.
     */
    @SerializedName("job_title")
    @Expose
    private JobTitle jobTitle;

    /**
     * Fallback for getUserTitle; it is returned as is, so a null here gives a null title.
     */
    @SerializedName("other_title")
    @Expose
    private String otherTitle;

    @SerializedName("entity_name")
    @Expose
    private String entityName;

    @SerializedName("entity_type_id")
    @Expose
    private Integer entityTypeId;

    /**
     * Unlike the other nested types, EntityType reads its id from the JSON key id, not
     * entity_type_id.
     */
    @SerializedName("entity_type")
    @Expose
    private EntityType entityType;

    @SerializedName("entity_phone")
    @Expose
    private String entityPhone;

    @SerializedName("entity_email")
    @Expose
    private String entityEmail;

    @SerializedName("entity_fax")
    @Expose
    private String entityFax;

    @SerializedName("entity_industry_id")
    @Expose
    private Integer entityIndustryId;

    /**
     * Reuses the Industry class, so its JSON object uses industry_id and name, the same keys as
     * the user's own industry.
     */
    @SerializedName("entity_industry")
    @Expose
    private Industry entityIndustry;

    /**
     * parseCursorDetail does not touch this list or the one below, so a profile built from a
     * cursor alone keeps their prior value, null on a new object.
     */
    @SerializedName("interested_product_categories")
    @Expose
    private List<ProdCategoryResponse.ProductCategoryDetail> interestedProductCategories;

    @SerializedName("entity_business_activities")
    @Expose
    private List<BusinessActivityResponse.BusinessActivity> entityBusinessActivities;

    /**
     * JSON key image_path, but parseCursorDetail reads the column img_path; renaming either side
     * breaks just that path.
     */
    @SerializedName("image_path")
    @Expose
    private String imgPath;

    /**
     * parseCursorDetail fills imgPath but not this image.
     */
    @SerializedName("b2b_profile_image")
    @Expose
    private String b2bProfileImage;

    /**
     * Boxed, so unlike the primitives below it can be null when the key is absent.
     */
    @SerializedName("b2b_profile_status")
    @Expose
    private Integer b2bProfileStatus;

    /**
     * Primitive, so an absent JSON key leaves 0 instead of null, as for the two fields below; none
     * of the three is read from a cursor.
     */
    @SerializedName("booth_availability")
    @Expose
    private int boothAvailability;

    @SerializedName("can_go_online")
    @Expose
    private int canGoOnline;

    @SerializedName("meeting_id")
    @Expose
    private int meetingId;

    /**
     * Set from JSON only; the cursor path does not assign it.
     */
    @SerializedName("dtcm_code")
    @Expose
    private String dtcmCode;

    /**
     * Each entry wraps an Item under the key item, so a name is reached as getItem().getName(),
     * where getItem() is null if that key is absent.
     */
    @SerializedName("registration_items")
    @Expose
    private List<RegistrationItem> registrationItems;

    @SerializedName("registration_options")
    @Expose
    private List<RegistrationOption> registrationOptions;

    /**
     * A list of groups, each holding its own certificates list, so certificates nest two levels
     * deep.
     */
    @SerializedName("cpd_certificates")
    @Expose
    private List<CpdCertificate> cpdCertificates;

    /** The user's matchmaking answers, shown on the profile's matchmaking tab. */
    @SerializedName("b2b_matchmaking_criteria")
    @Expose
    private List<MatchMaking> b2bMatchmakingCriteria;

    public Integer getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(Integer registrationId) {
        this.registrationId = registrationId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Integer getEditionId() {
        return editionId;
    }

    public void setEditionId(Integer editionId) {
        this.editionId = editionId;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getSalutationId() {
        return salutationId;
    }

    public void setSalutationId(Integer salutationId) {
        this.salutationId = salutationId;
    }

    public Salutation getSalutation() {
        return salutation;
    }

    public void setSalutation(Salutation salutation) {
        this.salutation = salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getAgeGroupId() {
        return ageGroupId;
    }

    public void setAgeGroupId(Integer ageGroupId) {
        this.ageGroupId = ageGroupId;
    }

    public AgeGroup getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(AgeGroup ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }

    public Country getNationality() {
        return nationality;
    }

    public void setNationality(Country nationality) {
        this.nationality = nationality;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPOBox() {
        return pOBox;
    }

    public void setPOBox(String pOBox) {
        this.pOBox = pOBox;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Integer getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Integer industryId) {
        this.industryId = industryId;
    }

    public Industry getIndustry() {
        return industry;
    }

    public void setIndustry(Industry industry) {
        this.industry = industry;
    }

    public Integer getIndustryJobFunctionId() {
        return industryJobFunctionId;
    }

    public void setIndustryJobFunctionId(Integer industryJobFunctionId) {
        this.industryJobFunctionId = industryJobFunctionId;
    }

    public JobFunction getIndustryJobFunction() {
        return industryJobFunction;
    }

    public void setIndustryJobFunction(JobFunction industryJobFunction) {
        this.industryJobFunction = industryJobFunction;
    }

    public Integer getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(Integer jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public JobTitle getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(JobTitle jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        this.otherTitle = otherTitle;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Integer getEntityTypeId() {
        return entityTypeId;
    }

    public void setEntityTypeId(Integer entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public String getEntityPhone() {
        return entityPhone;
    }

    public void setEntityPhone(String entityPhone) {
        this.entityPhone = entityPhone;
    }

    public String getEntityEmail() {
        return entityEmail;
    }

    public void setEntityEmail(String entityEmail) {
        this.entityEmail = entityEmail;
    }

    public String getEntityFax() {
        return entityFax;
    }

    public void setEntityFax(String entityFax) {
        this.entityFax = entityFax;
    }

    public Integer getEntityIndustryId() {
        return entityIndustryId;
    }

    public void setEntityIndustryId(Integer entityIndustryId) {
        this.entityIndustryId = entityIndustryId;
    }

    public Industry getEntityIndustry() {
        return entityIndustry;
    }

    public void setEntityIndustry(Industry entityIndustry) {
        this.entityIndustry = entityIndustry;
    }

    public List<ProdCategoryResponse.ProductCategoryDetail> getInterestedProductCategories() {
        return interestedProductCategories;
    }

    public void setInterestedProductCategories(List<ProdCategoryResponse.ProductCategoryDetail> interestedProductCategories) {
        this.interestedProductCategories = interestedProductCategories;
    }

    public List<BusinessActivityResponse.BusinessActivity> getEntityBusinessActivities() {
        return entityBusinessActivities;
    }

    public void setEntityBusinessActivities(List<BusinessActivityResponse.BusinessActivity> entityBusinessActivities) {
        this.entityBusinessActivities = entityBusinessActivities;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getB2bProfileImage() {
        return b2bProfileImage;
    }

    public void setB2bProfileImage(String b2bProfileImage) {
        this.b2bProfileImage = b2bProfileImage;
    }

    public Integer getB2bProfileStatus() {
        return b2bProfileStatus;
    }

    public void setB2bProfileStatus(Integer b2bProfileStatus) {
        this.b2bProfileStatus = b2bProfileStatus;
    }

    public int getBoothAvailability() {
        return boothAvailability;
    }

    public void setBoothAvailability(int boothAvailability) {
        this.boothAvailability = boothAvailability;
    }

    public int getCanGoOnline() {
        return canGoOnline;
    }

    public void setCanGoOnline(int canGoOnline) {
        this.canGoOnline = canGoOnline;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getDtcmCode() {
        return dtcmCode;
    }

    public void setDtcmCode(String dtcmCode) {
        this.dtcmCode = dtcmCode;
    }

    public List<RegistrationItem> getRegistrationItems() {
        return registrationItems;
    }

    public void setRegistrationItems(List<RegistrationItem> registrationItems) {
        this.registrationItems = registrationItems;
    }

    public List<RegistrationOption> getRegistrationOptions() {
        return registrationOptions;
    }

    public void setRegistrationOptions(List<RegistrationOption> registrationOptions) {
        this.registrationOptions = registrationOptions;
    }

    public List<CpdCertificate> getCpdCertificates() {
        return cpdCertificates;
    }

    /**
     * No setter exists for this list in the class; Gson fills the field directly, and
     * parseCursorDetail does not set it.
     */
    public List<MatchMaking> getB2bMatchmakingCriteria() {
        return b2bMatchmakingCriteria;
    }

    public void setCpdCertificates(List<CpdCertificate> cpdCertificates) {
        this.cpdCertificates = cpdCertificates;
    }

    /**
     * Salutation, first, middle and last name joined by single spaces, leaving out the missing
     * parts.
     */
    public String getFullNameWithSalutation() {
        // For a salutation Dr, first name A, blank middle name and last name B this gives Dr A B.
        return join(" ", salutation == null ? null : salutation.getSalutation(), firstName, middleName, lastName);
    }

    /**
     * Address, city, state, zip code, P.O. box and country joined by commas, leaving out the
     * missing parts.
     */
    public String getFullAddress() {
        // The order is fixed: address, city, state, zip code, P.O. box, country. With only address
        // X, zip code 123 and country Y set this gives X, 123, Y.
        return join(", ", address, city == null ? null : city.getName(), state == null ? null : state.getState(),
                zipCode, pOBox, country == null ? null : country.getCountry());
    }

    /**
     * The job title's name, or the free-text title when no job title is chosen or it is
     * "Other"/"Others".
     */
    public String getUserTitle() {
        // The null guard matters for JSON without a job_title object; after parseCursorDetail the
        // object exists, yet its name may be null.
        String title = jobTitle == null ? null : jobTitle.getName();
        // equalsIgnoreCase makes OTHER or others match too, while a name of only spaces is not
        // empty and is returned unchanged.
        if (title == null || title.isEmpty() || title.equalsIgnoreCase("Other") || title.equalsIgnoreCase("Others")) {
            // Example: job title Others with other title X gives X; job title Manager gives
            // Manager whatever the other title holds.
            return otherTitle;
        }
        return title;
    }

    /**
     * Shared by the name and address getters: parts are visited in argument order, and a separator
     * is written only before a kept part that follows another.
     */
    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // Null and whitespace-only parts are skipped whole, so no doubled separators appear,
            // e.g. parts A, null, a blank and B with a comma separator give A, B.
            if (part == null || part.trim().isEmpty()) continue;
            // A non-empty builder means an earlier part was kept, so the first kept part gets no
            // leading separator.
            if (builder.length() > 0) builder.append(separator);
            // The trimmed text is appended, so leading and trailing padding in stored values does
            // not reach the result.
            builder.append(part.trim());
        }
        // An empty builder yields an empty string, so callers get empty text rather than null when
        // every part is absent.
        return builder.toString();
    }

    /**
     * Reads a row of the local user table joined with its contact row.
     */
    public ProfileDetail parseCursorDetail(Cursor cursor) {
        // Reads the cursor's current row without moving it, so the caller positions the cursor
        // first; getColumnIndexOrThrow throws IllegalArgumentException for any column the query
        // lacks, stopping with the fields before it already overwritten.
        registrationId = cursor.getInt(cursor.getColumnIndexOrThrow("user_registration_id"));
        eventId = cursor.getInt(cursor.getColumnIndexOrThrow("user_event_id"));
        editionId = cursor.getInt(cursor.getColumnIndexOrThrow("user_edition_id"));
        requestStatus = cursor.getInt(cursor.getColumnIndexOrThrow("request_status_id"));
        // salutationId is assigned before the next line because the new Salutation copies it.
        salutationId = cursor.getInt(cursor.getColumnIndexOrThrow("salutation_id"));
        // A nested object is built on every call even when its name column is null, so the null
        // checks in the display getters do not skip it; join then drops the null name.
        salutation = new Salutation(salutationId, cursor.getString(cursor.getColumnIndexOrThrow("salutation_name")));
        firstName = cursor.getString(cursor.getColumnIndexOrThrow("first_name"));
        middleName = cursor.getString(cursor.getColumnIndexOrThrow("middle_name"));
        lastName = cursor.getString(cursor.getColumnIndexOrThrow("last_name"));
        email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
        phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
        mobile = cursor.getString(cursor.getColumnIndexOrThrow("mobile"));
        ageGroupId = cursor.getInt(cursor.getColumnIndexOrThrow("age_group_id"));
        ageGroup = new AgeGroup(ageGroupId, cursor.getString(cursor.getColumnIndexOrThrow("age_group_name")));
        gender = cursor.getString(cursor.getColumnIndexOrThrow("gender"));
        nationalityId = cursor.getInt(cursor.getColumnIndexOrThrow("nationality_id"));
        // nationality and country both use Country, each from its own id and name columns.
        nationality = new Country(nationalityId, cursor.getString(cursor.getColumnIndexOrThrow("nationality_name")));
        address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        zipCode = cursor.getString(cursor.getColumnIndexOrThrow("zip_code"));
        // Read straight into the public field that getFullAddress also uses.
        pOBox = cursor.getString(cursor.getColumnIndexOrThrow("p_o_box"));
        countryId = cursor.getInt(cursor.getColumnIndexOrThrow("country_id"));
        country = new Country(countryId, cursor.getString(cursor.getColumnIndexOrThrow("country_name")));
        // stateId must come before the city line, which passes it into the new City.
        stateId = cursor.getInt(cursor.getColumnIndexOrThrow("state_id"));
        state = new State(stateId, cursor.getString(cursor.getColumnIndexOrThrow("state_name")));
        cityId = cursor.getInt(cursor.getColumnIndexOrThrow("city_id"));
        city = new City(cityId, stateId, cursor.getString(cursor.getColumnIndexOrThrow("city_name")));
        industryId = cursor.getInt(cursor.getColumnIndexOrThrow("industry_id"));
        industry = new Industry(industryId, cursor.getString(cursor.getColumnIndexOrThrow("industry_name")));
        industryJobFunctionId = cursor.getInt(cursor.getColumnIndexOrThrow("job_function_id"));
        industryJobFunction = new JobFunction(industryJobFunctionId, cursor.getString(cursor.getColumnIndexOrThrow("job_function_name")));
        jobTitleId = cursor.getInt(cursor.getColumnIndexOrThrow("job_title_id"));
        // jobTitle is rebuilt here on every call, so after a cursor read getUserTitle falls back
        // to otherTitle only through its name checks.
        jobTitle = new JobTitle(jobTitleId, cursor.getString(cursor.getColumnIndexOrThrow("job_title_name")));
        otherTitle = cursor.getString(cursor.getColumnIndexOrThrow("other_title"));
        entityName = cursor.getString(cursor.getColumnIndexOrThrow("entity_name"));
        entityTypeId = cursor.getInt(cursor.getColumnIndexOrThrow("entity_type_id"));
        // The entity_type column holds the type's name, matching the JSON key of the nested field
        // rather than an id column.
        entityType = new EntityType(entityTypeId, cursor.getString(cursor.getColumnIndexOrThrow("entity_type")));
        entityPhone = cursor.getString(cursor.getColumnIndexOrThrow("entity_phone"));
        entityEmail = cursor.getString(cursor.getColumnIndexOrThrow("entity_email"));
        entityFax = cursor.getString(cursor.getColumnIndexOrThrow("entity_fax"));
        entityIndustryId = cursor.getInt(cursor.getColumnIndexOrThrow("entity_industry_id"));
        // entity_industry holds the entity industry's name, its id coming from entity_industry_id.
        entityIndustry = new Industry(entityIndustryId, cursor.getString(cursor.getColumnIndexOrThrow("entity_industry")));
        imgPath = cursor.getString(cursor.getColumnIndexOrThrow("img_path"));
        // Returns this object, now partly overwritten, so a call can chain on a fresh instance;
        // the JSON-only fields keep their earlier values.
        return this;
    }

    /**
     * Id and label pair used inside ProfileDetail; the same two-constructor pattern repeats in
     * each lookup class below.
     */
    public static class Salutation {

        @SerializedName("salutation_id")
        @Expose
        private Integer salutationId;

        @SerializedName("salutation")
        @Expose
        private String salutation;

        /**
         * Public no-arg constructor for Gson and other callers; the package-private one below lets
         * parseCursorDetail build it from cursor columns.
         */
        public Salutation() {
        }

        Salutation(Integer salutationId, String salutation) {
            this.salutationId = salutationId;
            this.salutation = salutation;
        }

        public Integer getSalutationId() {
            return salutationId;
        }

        public void setSalutationId(Integer salutationId) {
            this.salutationId = salutationId;
        }

        public String getSalutation() {
            return salutation;
        }

        public void setSalutation(String salutation) {
            this.salutation = salutation;
        }

    }

    /**
     * Label key is age_group; no display getter in this class reads the age group.
     */
    public static class AgeGroup {

        @SerializedName("age_group_id")
        @Expose
        private Integer ageGroupId;

        @SerializedName("age_group")
        @Expose
        private String ageGroup;

        public AgeGroup() {
        }

        AgeGroup(Integer ageGroupId, String ageGroup) {
            this.ageGroupId = ageGroupId;
            this.ageGroup = ageGroup;
        }

        public Integer getAgeGroupId() {
            return ageGroupId;
        }

        public void setAgeGroupId(Integer ageGroupId) {
            this.ageGroupId = ageGroupId;
        }

        public String getAgeGroup() {
            return ageGroup;
        }

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }

    }

    /**
     * Shared by the nationality and country fields; getFullAddress reads its country label.
     */
    public static class Country {

        @SerializedName("country_id")
        @Expose
        private Integer countryId;

        @SerializedName("country")
        @Expose
        private String country;

        public Country() {
        }

        Country(Integer countryId, String country) {
            this.countryId = countryId;
            this.country = country;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

    }

    /**
     * Label key is state; getFullAddress reads it through getState().
     */
    public static class State {

        @SerializedName("state_id")
        @Expose
        private Integer stateId;

        @SerializedName("state")
        @Expose
        private String state;

        public State() {
        }

        State(Integer stateId, String state) {
            this.stateId = stateId;
            this.state = state;
        }

        public Integer getStateId() {
            return stateId;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }

    /**
     * The one lookup type that also records a state id; the JSON object needs a name key for
     * getFullAddress to show the city.
     */
    public static class City {

        @SerializedName("city_id")
        @Expose
        private Integer cityId;

        @SerializedName("state_id")
        @Expose
        private Integer stateId;

        @SerializedName("name")
        @Expose
        private String name;

        public City() {
        }

        /**
         * Takes the state id second, between city id and name; parseCursorDetail passes the outer
         * stateId here.
         */
        City(Integer cityId, Integer stateId, String name) {
            this.cityId = cityId;
            this.stateId = stateId;
            this.name = name;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public Integer getStateId() {
            return stateId;
        }

        public void setStateId(Integer stateId) {
            this.stateId = stateId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Serves both industry and entityIndustry; its label key is name, not industry.
     */
    public static class Industry {

        @SerializedName("industry_id")
        @Expose
        private Integer industryId;

        @SerializedName("name")
        @Expose
        private String name;

        public Industry() {
        }

        Industry(Integer industryId, String name) {
            this.industryId = industryId;
            this.name = name;
        }

        public Integer getIndustryId() {
            return industryId;
        }

        public void setIndustryId(Integer industryId) {
            this.industryId = industryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Label key is job_function; parseCursorDetail builds it for industryJobFunction.
     */
    public static class JobFunction {

        @SerializedName("job_function_id")
        @Expose
        private Integer jobFunctionId;

        @SerializedName("job_function")
        @Expose
        private String jobFunction;

        public JobFunction() {
        }

        JobFunction(Integer jobFunctionId, String jobFunction) {
            this.jobFunctionId = jobFunctionId;
            this.jobFunction = jobFunction;
        }

        public Integer getJobFunctionId() {
            return jobFunctionId;
        }

        public void setJobFunctionId(Integer jobFunctionId) {
            this.jobFunctionId = jobFunctionId;
        }

        public String getJobFunction() {
            return jobFunction;
        }

        public void setJobFunction(String jobFunction) {
            this.jobFunction = jobFunction;
        }

    }

    /**
     * getUserTitle compares this name against Other and Others.
     */
    public static class JobTitle {

        @SerializedName("job_title_id")
        @Expose
        private Integer jobTitleId;

        @SerializedName("name")
        @Expose
        private String name;

        public JobTitle() {
        }

        JobTitle(Integer jobTitleId, String name) {
            this.jobTitleId = jobTitleId;
            this.name = name;
        }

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

    /**
     * parseCursorDetail fills id from entity_type_id and the label from the entity_type column.
     */
    public static class EntityType {

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("entity_type")
        @Expose
        private String entityType;

        public EntityType() {
        }

        EntityType(Integer id, String entityType) {
            this.id = id;
            this.entityType = entityType;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getEntityType() {
            return entityType;
        }

        public void setEntityType(String entityType) {
            this.entityType = entityType;
        }

    }

    /**
     * Wrapper whose only content is the item object.
     */
    public static class RegistrationItem {

        @SerializedName("item")
        @Expose
        private Item item;

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }

    }

    /**
     * Holds just the name reached through RegistrationItem.
     */
    public static class Item {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Flat counterpart to RegistrationItem: the name sits directly on the option.
     */
    public static class RegistrationOption {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * One group of certificates; the list stays null when the JSON omits certificates.
     */
    public static class CpdCertificate {

        @SerializedName("certificates")
        @Expose
        private List<Certificate> certificates;

        public List<Certificate> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<Certificate> certificates) {
            this.certificates = certificates;
        }

    }

    /**
     * A certificate's name and path as sent in JSON; nothing here checks or resolves the path.
     */
    public static class Certificate {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("path")
        @Expose
        private String path;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

    }

}
