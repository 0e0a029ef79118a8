/*
 * Holds the one required "process" argument for a navigation destination and converts it between a
 * Bundle, a SavedStateHandle and this object. The two static factories check that the key is
 * present and non-null, then store the value in a raw map keyed "process". toBundle and
 * toSavedStateHandle write it back out, trying Parcelable storage before Serializable. The Builder
 * keeps a map of the same shape and passes it to the private map constructor. So every instance
 * made by the shown paths carries a non-null process, and equals and hashCode depend on that
 * single entry.
 */
package ru.evtatia.sdk.auth.loading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;
import ru.evtatia.sdk.auth.api.login.ArgsBundleChecks;
import ru.evtatia.sdk.auth.api.login.ArgsErrorMessages;

@SuppressWarnings({"WeakerAccess", "UnusedDeclaration", "unused"})
public class AuthLoadingUserConfirmationFragmentArgs implements NavArgs {
  // Raw map keyed by argument name, with the same shape as the Builder's map so build() can copy
  // entries straight across.
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static AuthLoadingUserConfirmationFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    AuthLoadingUserConfirmationFragmentArgs __result = new AuthLoadingUserConfirmationFragmentArgs();
    EnrollmentProcess process;
    // A missing key goes to the else branch, which throws because the argument has no default
    // value.
    if (ArgsBundleChecks.hasRequiredArg(AuthLoadingUserConfirmationFragmentArgs.class, bundle, "process")) {
      // Tests the declared class, not the stored value; if EnrollmentProcess were neither
      // Parcelable nor Serializable, reading is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(EnrollmentProcess.class) || Serializable.class.isAssignableFrom(EnrollmentProcess.class)) {
        process = (EnrollmentProcess) bundle.get("process");
      } else {
        throw new UnsupportedOperationException(ArgsErrorMessages.typeErrorMessage(EnrollmentProcess.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // Catches the case where the key is present but mapped to null.
      if (process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("process", process);
    } else {
      throw new IllegalArgumentException("Required argument \"process\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static AuthLoadingUserConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AuthLoadingUserConfirmationFragmentArgs __result = new AuthLoadingUserConfirmationFragmentArgs();
    // Unlike fromBundle there is no type-capability check here, so the value is cast directly and
    // a stored object of another type fails with ClassCastException.
    if (savedStateHandle.contains("process")) {
      EnrollmentProcess process;
      process = (EnrollmentProcess) savedStateHandle.get("process");
      if (process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("process", process);
    } else {
      throw new IllegalArgumentException("Required argument \"process\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EnrollmentProcess getProcess() {
    // Yields null only if the map lacks the key, which the factories and Builder never allow.
    return (EnrollmentProcess) arguments.get("process");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A map without "process" produces an empty Bundle rather than an error.
    if (arguments.containsKey("process")) {
      EnrollmentProcess process = (EnrollmentProcess) arguments.get("process");
      // The Parcelable branch wins when available; a null process also takes it because casting
      // null succeeds, which stores a null entry.
      if (Parcelable.class.isAssignableFrom(EnrollmentProcess.class) || process == null) {
        __result.putParcelable("process", (Parcelable) Parcelable.class.cast(process));
      } else if (Serializable.class.isAssignableFrom(EnrollmentProcess.class)) {
        __result.putSerializable("process", (Serializable) Serializable.class.cast(process));
      } else {
        throw new UnsupportedOperationException(ArgsErrorMessages.typeErrorMessage(EnrollmentProcess.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("process")) {
      EnrollmentProcess process = (EnrollmentProcess) arguments.get("process");
      // Uses the same branch order as toBundle, so both outputs store the value the same way.
      if (Parcelable.class.isAssignableFrom(EnrollmentProcess.class) || process == null) {
        __result.set("process", (Parcelable) Parcelable.class.cast(process));
      } else if (Serializable.class.isAssignableFrom(EnrollmentProcess.class)) {
        __result.set("process", (Serializable) Serializable.class.cast(process));
      } else {
        throw new UnsupportedOperationException(ArgsErrorMessages.typeErrorMessage(EnrollmentProcess.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AuthLoadingUserConfirmationFragmentArgs that = (AuthLoadingUserConfirmationFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that has it,
    // even if both getters return null.
    if (arguments.containsKey("process") != that.arguments.containsKey("process")) {
      return false;
    }
    if (getProcess() != null ? !getProcess().equals(that.getProcess()) : that.getProcess() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only process contributes: a process hash of 7 gives 31 * 1 + 7 = 38, and a null process
    // gives 31. Equal processes therefore hash equally, which keeps this consistent with equals.
    result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthLoadingUserConfirmationFragmentArgs{"
        + "process=" + getProcess()
        + "}";
  }

  private AuthLoadingUserConfirmationFragmentArgs() {
  }

  // Copies the Builder's map, so later setProcess calls on that Builder do not change an instance
  // already built.
  private AuthLoadingUserConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull AuthLoadingUserConfirmationFragmentArgs original) {
      // Copies the original's entries; edits made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull EnrollmentProcess process) {
      // @NonNull is not enforced at runtime, so null is rejected explicitly to keep the non-null
      // invariant.
      if (process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("process", process);
    }

    @NonNull
    public AuthLoadingUserConfirmationFragmentArgs build() {
      // Each call returns a separate instance with its own copy of the current entries.
      AuthLoadingUserConfirmationFragmentArgs result = new AuthLoadingUserConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProcess(@NonNull EnrollmentProcess process) {
      if (process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier process, and returning this allows chained calls before build().
      this.arguments.put("process", process);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EnrollmentProcess getProcess() {
      return (EnrollmentProcess) arguments.get("process");
    }
  }
}
