/*
 * A mutable name and type pair; describe returns only the name.
 */
package o

public open class MobileModel(public var name: String, public var type: Int) {
    public fun describe(): String {
        return this.name
    }

    public override fun toString(): String {
        return "MobileModel{name='${this.name}\'" + ", type=${this.type}" + '}'
    }
}
