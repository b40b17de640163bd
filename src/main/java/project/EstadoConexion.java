package project;

/**
 * Marks the moment a type G or R answer is graded. Its callers create one and call nothing on it.
 */
public class EstadoConexion {
}
