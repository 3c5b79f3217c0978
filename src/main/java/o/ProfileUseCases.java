/*
 * Immutable holder for four profile use cases, each required at construction and exposed through a
 * getter, with value equality, hashing and a readable string built from all four.
 */
package o;

/**
 * Bundles together the different use-cases/interactors used by the Edit Profile flow.
 */

public final class ProfileUseCases
{

	private final LoadProfile loadProfile;

	private final UpdateProfile updateProfile;

	private final SendConfirmationEmail sendConfirmationEmail;

	private final UnlinkVASBankUser unlinkVasBankUser;

	public ProfileUseCases( LoadProfile loadProfile, UpdateProfile updateProfile,
							SendConfirmationEmail sendConfirmationEmailRequestInteractor,
							UnlinkVASBankUser unlinkVASBankUser )
	{
		// Each dependency is checked for null before any field is set, so hashCode can call
		// hashCode on every field directly.
		Checks.checkNotNull( loadProfile, "" );
		Checks.checkNotNull( updateProfile, "" );
		Checks.checkNotNull( sendConfirmationEmailRequestInteractor, "" );
		Checks.checkNotNull( unlinkVASBankUser, "" );

		this.loadProfile = loadProfile;
		this.updateProfile = updateProfile;
		this.sendConfirmationEmail = sendConfirmationEmailRequestInteractor;
		this.unlinkVasBankUser = unlinkVASBankUser;
	}

	public final LoadProfile getLoadProfile()
	{
		return loadProfile;
	}

	public final UpdateProfile getUpdateProfile()
	{
		return updateProfile;
	}

	public final SendConfirmationEmail getSendConfirmationEmail()
	{
		return sendConfirmationEmail;
	}

	public final UnlinkVASBankUser getUnlinkVasBankUser()
	{
		return unlinkVasBankUser;
	}

	@Override
	public boolean equals( Object other )
	{
		if( this == other )
		{
			return true;
		}
		else if( !( other instanceof ProfileUseCases ) )
		{
			return false;
		}
		else
		{
			ProfileUseCases otherUseCases = ( ProfileUseCases ) other;
			// Fields are compared in declaration order and the first mismatch returns false; two
			// holders are equal only when all four match by Checks.areEqual.
			if( !Checks.areEqual( loadProfile, otherUseCases.loadProfile ) )
			{
				return false;
			}
			else if( !Checks.areEqual( updateProfile, otherUseCases.updateProfile ) )
			{
				return false;
			}
			else if( !Checks.areEqual( sendConfirmationEmail, otherUseCases.sendConfirmationEmail ) )
			{
				return false;
			}
			else
			{
				return Checks.areEqual( unlinkVasBankUser, otherUseCases.unlinkVasBankUser );
			}
		}
	}

	@Override
	public int hashCode()
	{
		// Combines the field hashes in the same order that equals compares them, multiplying by 31
		// before each add; with field hashes 1, 2, 3 and 4 the steps give 33, 1026 and 31810.
		int result = loadProfile.hashCode();
		result = result * 31 + updateProfile.hashCode();
		result = result * 31 + sendConfirmationEmail.hashCode();
		return result * 31 + unlinkVasBankUser.hashCode();
	}

	@Override
	public String toString()
	{
		return "EditProfileInteractor(loadUserProfileDetails=" + loadProfile + ", updateUserProfile=" + updateProfile + ", sendConfirmationEmail=" + sendConfirmationEmail + ", unlinkVASBankUserUseCase=" + unlinkVasBankUser + ")";
	}
}
