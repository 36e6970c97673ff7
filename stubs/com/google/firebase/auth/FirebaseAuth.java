// Stand-in for the sign-in service: accounts are kept in memory for the life of the process, and
// each call answers at once with a completed task. As the service does, an empty email or password
// is refused by throwing IllegalArgumentException from the call itself.
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Failed calls give a task holding a plain Exception with a message of this stub's own, where the
 * library uses subclasses of FirebaseAuthException, such as one for an email address already in
 * use or for a wrong password. Passwords are stored and compared as given.
 */
public class FirebaseAuth {

    private static final int MIN_PASSWORD_LENGTH = 6;
    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String error = checkInput(email, password);
        if (error == null && passwords.containsKey(email)) {
            error = "An account with this email address exists already.";
        }
        if (error == null && password.length() < MIN_PASSWORD_LENGTH) {
            error = "The password is too weak: it needs at least " + MIN_PASSWORD_LENGTH + " characters.";
        }
        if (error != null) {
            return Tasks.forException(new Exception(error));
        }
        passwords.put(email, password);
        currentUser = new FirebaseUser(email);
        return Tasks.forResult(new AuthResult());
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String error = checkInput(email, password);
        if (error == null && !passwords.containsKey(email)) {
            error = "There is no account for this email address.";
        }
        if (error == null && !passwords.get(email).equals(password)) {
            error = "The password is wrong.";
        }
        if (error != null) {
            return Tasks.forException(new Exception(error));
        }
        currentUser = new FirebaseUser(email);
        return Tasks.forResult(new AuthResult());
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    private static String checkInput(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("The email address and the password must not be empty.");
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return "The email address is not valid.";
        }
        return null;
    }
}
