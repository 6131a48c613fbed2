/*
 * Part of the backend stand-in (see Backend): the endpoints of the app's profile screens.
 *
 * State: a user's profile is State.User name and email, and User.extra "DateofBirth" (yyyy-MM-dd),
 * "Age", "Gender" ("Male" / "Female"), "LastName", "Nationality", "Landline" and "UserImage" (the
 * URL of the last uploaded photo, as login's user record reads them). The uploaded photos are kept
 * as the bytes received and served under /UserImages/.
 */
package backend;


import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class ProfileRoutes {

    /** Status ids of this part (block 190-199). */
    static final int PROFILE_SAVED = 190;
    static final int PHOTO_SAVED = 191;
    static final int NO_PHOTO = 192;

    /** Photo path (under /UserImages/) -> its bytes. */
    static final class Photos {
        final Map<String, byte[]> files = new HashMap<>();
        int next = 1;
    }

    private ProfileRoutes() {
    }

    static void register(Backend b) {
        b.message(PROFILE_SAVED, "profile_saved", "Your profile has been updated.", 1);
        b.message(PHOTO_SAVED, "profile_photo_saved", "Your profile photo has been updated.", 1);
        b.message(NO_PHOTO, "profile_no_photo", "The photo could not be read, please choose another.", 0);

        // The app names the path with a {id} that no parameter fills, so it arrives as it is.
        b.route("POST", "/secure/UserProfile/ChangeProfileInfo/{id}", r -> {
            State.User u = user(b, r);
            if (!u.password.equals(r.param("password"))) {
                return StartRoutes.status(WalletRoutes.WRONG_PASSWORD);
            }
            u.name = r.param("firstname");
            u.email = r.param("email");
            u.extra.put("LastName", r.param("lastname"));
            // The name screen sends a profile without a date of birth or gender as empty fields.
            String dob = r.param("dob");
            String gender = r.param("gender");
            u.extra.put("DateofBirth", dob);
            u.extra.put("Age", dob.isEmpty() ? null : Period.between(LocalDate.parse(dob), LocalDate.now()).getYears());
            u.extra.put("Gender", gender.isEmpty() ? null : "1".equals(gender) ? "Male" : "Female");
            u.extra.put("Nationality", r.param("nationality"));
            u.extra.put("Landline", r.param("landline"));
            Map<String, Object> saved = new HashMap<>();
            saved.put("FirstName", u.name);
            saved.put("Dob", dob);
            saved.put("Email", u.email);
            saved.put("Gender", gender.isEmpty() ? 0 : Integer.parseInt(gender));
            Map<String, Object> out = StartRoutes.status(PROFILE_SAVED);
            out.put("Response", saved);
            return out;
        });

        // The photo comes as a Base64 JPEG; the answer is the whole user record with its URL.
        b.route("POST", "/blob/UserProfile/changeProfilePic", r -> {
            State.User u = user(b, r);
            if (!u.password.equals(r.param("password"))) {
                return StartRoutes.status(WalletRoutes.WRONG_PASSWORD);
            }
            byte[] photo;
            try {
                photo = Base64.getMimeDecoder().decode(r.param("FileByteStream"));
            } catch (IllegalArgumentException e) {
                photo = new byte[0];
            }
            if (photo.length == 0) {
                return StartRoutes.status(NO_PHOTO);
            }
            Photos p = photos(b);
            String name = u.id + "_" + p.next++ + ".jpg";
            p.files.put(name, photo);
            u.extra.put("UserImage", b.url() + "UserImages/" + name);
            Map<String, Object> out = StartRoutes.status(PHOTO_SAVED);
            out.put("Response", LoginRoutes.record(u));
            return out;
        });

        b.route("GET", "/UserImages/*", r -> {
            byte[] photo = photos(b).files.get(r.path.substring("/UserImages/".length()));
            if (photo == null) {
                throw new Backend.HttpError(404, "no such photo");
            }
            return photo;
        });
    }

    private static Photos photos(Backend b) {
        return b.state.part("profile", Photos::new);
    }

    private static State.User user(Backend b, Backend.Request r) {
        State.User u = b.state.of(r);
        if (u == null) {
            throw new Backend.HttpError(401, "unknown user");
        }
        return u;
    }
}
