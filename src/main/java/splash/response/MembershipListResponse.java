/*
 * Gson model of a level list: ResponseCollection holds one MemberLevel per member type, and the
 * membership screen callbacks read it.
 */
package splash.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

/**
 * The membership levels: for each member type, its name and the active members it needs.
 */
public class MembershipListResponse extends ApiResponse {
    @SerializedName("ResponseCollection")
    private List<MemberLevel> responseCollection;

    public List<MemberLevel> getResponseCollection() {
        return responseCollection;
    }

    public static class MemberLevel {
        /**
         * Primitive ints default to 0 when the key is absent, and type 0 matches no label in
         * MemberShipLevelCallback.
         */
        @SerializedName("MemberType")
        private int memberType;
        @SerializedName("Name")
        private String name;
        @SerializedName("RequiredMembers")
        private int requiredMembers;

        public int getMemberType() {
            return memberType;
        }

        public String getName() {
            return name;
        }

        public int getRequiredMembers() {
            return requiredMembers;
        }
    }
}
