package o;

/**
 * Immutable reference to a member, identified by id, owner, name, descriptor and interface flag.
 */
public final class MemberReference
    {
    // ----- constructors ---------------------------------------------------

    /**
     * Construct a {@code MemberReference}.
     *
     * @param sOwner      the name of the class that owns the member
     * @param sName       the member name
     * @param sDesc       the descriptor of the member
     * @param fInterface  true if this is a reference to an interface
     */
    public MemberReference(int id, String sOwner, String sName,
            String sDesc, boolean fInterface)
        {
        // Nothing is null-checked here; a null owner, name or descriptor makes equals and hashCode
        // throw NullPointerException.
        this.id          = id;
        this.owner       = sOwner;
        this.name        = sName;
        this.descriptor  = sDesc;
        this.isInterface = fInterface;
        }


    // ----- accessors ------------------------------------------------------

    public int getId()
        {
        return id;
        }

    /**
     * @return the name of the class that owns the member
     */
    public String getOwner()
        {
        return owner;
        }

    /**
     * @return the name of the member
     */
    public String getName()
        {
        return name;
        }

    /**
     * @return the descriptor of the member
     */
    public String getDescriptor()
        {
        return descriptor;
        }

    /**
     * @return true iff this refers to a member of an interface
     */
    public boolean isInterface()
        {
        return isInterface;
        }


    // ----- Object methods -------------------------------------------------

    @Override
    public boolean equals(Object o)
        {
        if (o == this)
            {
            return true;
            }
        if (!(o instanceof MemberReference))
            {
            return false;
            }

        MemberReference that = (MemberReference) o;
        // All five fields must match, which is the same set hashCode uses.
        return this.id == that.id &&
               this.isInterface == that.isInterface &&
               this.owner.equals(that.owner) &&
               this.name.equals(that.name) &&
               this.descriptor.equals(that.descriptor);
        }

    @Override
    public int hashCode()
        {
        // The product of the string hashes may overflow and wrap, which is harmless for a hash
        // code.
        return id + (isInterface ? 64 : 0) +
               owner.hashCode() * name.hashCode() * descriptor.hashCode();
        }

    @Override
    public String toString()
        {
        // Owner "a/B", name "m", descriptor "()V", id 7 and the interface flag give "a/B.m()V (7
        // itf)".
        StringBuilder sb = new StringBuilder();
        sb.append(owner);
        sb.append('.');
        sb.append(name);
        sb.append(descriptor);
        sb.append(" (");
        sb.append(id);
        if (isInterface)
            {
            sb.append(" itf");
            }
        sb.append(')');
        return sb.toString();
        }


    // ----- fields ---------------------------------------------------------

    private final int     id;
    private final String  owner;
    private final String  name;
    private final String  descriptor;
    private final boolean isInterface;
    }
