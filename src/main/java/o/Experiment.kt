package o

/** One experiment as the store holds it: its name and its variables by name. */
class Experiment(val name: String, val variables: Map<String, Any> = emptyMap())
