/*
 * Per-scope cache of instances keyed by name, layered on ScopedProvider. createInstance checks
 * that the request belongs to this registry's scope, stores a built instance once through
 * ScopeTracker, then returns the stored one. getInstance prefers the stored instance and otherwise
 * builds one through the superclass. destroy passes the stored instance to the scope's release
 * callback before removing it.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ScopeRegistry<T> extends ScopedProvider<T>
{
	private HashMap<String, T> instances = new HashMap();

	public boolean hasInstance( ScopeRequest request )
	{
		Map instanceMap = this.instances;
		String name;
		if( request != null )
		{
			ScopeKey key = request.getKey();
			if( key != null )
			{
				name = key.getName();
				return instanceMap.get( name ) != null;
			}
		}

		// A null request or key looks up the null name, which HashMap accepts as a key.
		name = null;
		return instanceMap.get( name ) != null;
	}

	public void destroy( ScopeKey key )
	{

		if( key != null )
		{
			ReleaseCallback callback = getScope().getScope().getPosition();

			if( callback != null )
			{
				// The callback gets null when nothing is stored under the name; removal still
				// happens.
				callback.invoke( instances.get( key.getName() ) );
			}
			instances.remove( key.getName() );
		}

	}

	@Override
	public T getInstance( ScopeRequest request )
	{
		Checks.checkNotNull( request, "" );
		Object instance;
		if( instances.get( request.getKey().getName() ) == null )
		{
			// With nothing stored, each call builds through the superclass without storing the
			// result; only createInstance saves results.
			instance = super.getInstance( request );
		}
		else
		{
			instance = instances.get( request.getKey().getName() );
			if( instance == null )
			{
				throw new IllegalStateException( Checks.concatMessage( "Scoped instance not found for ", request.getKey().getName() ).toString() );
			}
		}

		return ( T ) instance;
	}

	@Override
	public T createInstance( final ScopeRequest request )
	{
		T instance;
		Checks.checkNotNull( request, "" );
		// A request whose key names another scope is rejected with the Wrong Scope exception.
		if( Checks.areEqual( request.getKey().getScope(), getScope().getKey() ) )
		{
			// Stores a new instance for this scope unless one is already there
			final class PutInstanceAction extends LambdaBase implements Invokable
			{
				PutInstanceAction()
				{
					super( 0 );
				}

				@Override
				public Object invoke()
				{
					putInstance();
					return UnitHolder.INSTANCE;
				}

				public final void putInstance()
				{
					if( !hasInstance( request ) )
					{
						instances.put( request.getKey().getName(), getInstance( request ) );
					}

				}
			}
			ScopeTracker tracker = ScopeTracker.INSTANCE;
			tracker.track( this, new PutInstanceAction() );
			instance = instances.get( request.getKey().getName() );
			if( instance == null )
			{
				throw new IllegalStateException( Checks.concatMessage( "Scoped instance not found for ", request.getKey().getName() ).toString() );
			}
		}
		else
		{
			throw new IllegalStateException( ( "Wrong Scope: trying to open instance for " + request.getKey().getName() + " in " + getScope() ).toString() );
		}

		return instance;
	}

	protected ScopeRegistry()
	{
		super( null );
	}

}
