/*
 * An immutable, non-null string wrapper whose equality and hash follow the wrapped value and which
 * prints as _Tag_String(value=...).
 */
package o;

public final class TagString
{
  private final String value;
  
  public TagString(String paramString)
  {
    // Null is rejected up front, so hashCode can call value.hashCode without a null check.
    Checks.checkParameterNotNull(paramString, "value");
    this.value = paramString;
  }
  
  public final String getValue()
  {
    return value;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // The same instance is equal at once. Otherwise, only another TagString with an equal value
    // matches.
    if (this != paramObject) {
      if ((paramObject instanceof TagString))
      {
        TagString localTagString = (TagString)paramObject;
        if (!Checks.areEqual(value, localTagString.value)) {
          return false;
        }
      }
      else
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return value.hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("_Tag_String(value=");
    localStringBuilder.append(value);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
