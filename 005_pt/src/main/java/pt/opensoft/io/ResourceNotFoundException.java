package pt.opensoft.io;

import java.io.IOException;

/**
 * O recurso pedido nao existe em nenhuma das fontes (ResourceLoader, ResourceFactory).
 */
public class ResourceNotFoundException extends IOException {

	public ResourceNotFoundException(String message) {
		super(message);
	}
}
